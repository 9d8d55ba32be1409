/*
 * RecyclerView adapter for Label rows that keeps a list of selected label ids. Each inflated row
 * gets a LabelClickListener, which edits selectedIds and redraws the list. bindItem then marks a
 * row selected when its id is in that list. The diff treats rows with equal ids as the same item
 * and compares whole objects for content.
 */
package app.home.newspaper.little.callback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.LabelBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Label

class LabelAdapter(private val dataBindingComponent: DataBindingComponent,
                   appExecutors: AppExecutors) :
        BindingAdapter<Label, LabelBinding>(appExecutors, object : DiffUtil.ItemCallback<Label>() {

            override fun areContentsTheSame(oldItem: Label, newItem: Label): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Label, newItem: Label): Boolean {
                return oldItem.id == newItem.id
            }
        }) {

    // Ids of the selected labels; LabelClickListener keeps at most one entry here.
    var selectedIds: MutableList<Int> = ArrayList()

    override fun createBinding(parent: ViewGroup): LabelBinding {
        DataBindingUtil.inflate<LabelBinding>(
                LayoutInflater.from(parent.context), R.layout.item_label, parent,
                false, dataBindingComponent
        ).also {
            // Attached once per inflated view; the listener reads the label from the binding at
            // click time, so it follows whatever item is bound later.
            it.root.setOnClickListener(LabelClickListener(this, it))
            return it
        }
    }

    override fun bindItem(binding: LabelBinding, item: Label, position: Int) {
        binding.run {
            item.let {
                setLabel(it)
                // Selection is read only at bind time, so a change to selectedIds shows after a
                // notify call.
                setSelected(selectedIds.contains(it.id))
            }
        }
    }
}
