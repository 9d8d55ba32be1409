/*
 * Shows Mechanism items in item_mechanism_menu rows through data binding on top of BindingAdapter.
 * DiffUtil counts two entries as the same item when user_id matches, and reports a change only
 * when equals says the contents differ. Each row gets two listeners built from the adapter and its
 * binding: GotoOtherListener on the whole row and FollowMechanismListener on the name text.
 */
package app.home.mechanism.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.MechanismBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Mechanism
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

class MechanismAdapter(dataBindingComponent: DataBindingComponent,
                       appExecutors: AppExecutors): BindingAdapter<Any, ViewDataBinding>(appExecutors,
        diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Both callbacks cast to Mechanism, so any other element type throws
                // ClassCastException.
                return (oldItem as Mechanism).user_id == (newItem as Mechanism).user_id
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return (oldItem as Mechanism) == (newItem as Mechanism)
            }
        }){

    private val dataBindingComponent: DataBindingComponent = dataBindingComponent

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        bind(binding as MechanismBinding, item as Mechanism, position)
    }

    private fun bind(binding: MechanismBinding, item: Mechanism, position: Int){
        binding.setMechanism(item)
    }

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        return create(parent)
    }

    private fun create(parent: ViewGroup): MechanismBinding{
        // attachToParent is false, so the row is not added to parent here; the supplied component
        // serves the layout's binding adapters.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_mechanism_menu,
                parent,
                false,
                dataBindingComponent) as MechanismBinding
        binding.root.setOnClickListener(GotoOtherListener(this, binding))
        // Because nameText has its own listener, a tap on the name goes to it instead of the row's
        // listener.
        binding.nameText.setOnClickListener(FollowMechanismListener(this, binding))
        return binding
    }

}
