/*
 * Shows Type items in item_bar rows, writing each item's name, the adapter's selectedId and the
 * row position into a CounterBinding. The diff callback's a compares ids and b compares whole
 * items with equals. Every created row gets a FollowNavClickListener, which writes back into
 * selectedId and calls notifyDataSetChanged so all rows rebind with the new value.
 */
package app.follow.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.CounterBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Type
import g.u.a.q_2

class FollowTypeAdapter(dataBindingComponent: g.k.d,
                        appExecutors: AppExecutors)
    : BindingAdapter(appExecutors,
    diffCallback = object : q_2.d<Any>() {
        override fun a(oldItem: Any, newItem: Any): Boolean {
            // Both callbacks cast to Type, so any other element throws ClassCastException.
            return (oldItem as Type).id == (newItem as Type).id
        }

        override fun b(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as Type) == (newItem as Type)
        }
    }){

    private val dataBindingComponent: g.k.d = dataBindingComponent

    // Starts at 0; the refresh and load-more listeners read it to pick which list to load.
    var selectedId: Int = 0

    override fun bind(binding: ViewDataBinding, item: Any?, position: Int) {
        bind(binding as CounterBinding, item as Type, position)
    }

    private fun bind(binding: CounterBinding, item: Type, position: Int){
        binding.label = item.name
        binding.count = selectedId
        binding.limit = position
    }

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        return create(parent)
    }

    private fun create(parent: ViewGroup): CounterBinding{
        val binding = g.k.e_2.b(
                LayoutInflater.from(parent.context),
                R.layout.item_bar,
                parent,
                false,
                dataBindingComponent) as CounterBinding
        // The listener holds this binding, so it reads whatever count and limit the row was last
        // bound with.
        binding.root.setOnClickListener(FollowNavClickListener(this, binding))
        return binding
    }

}
