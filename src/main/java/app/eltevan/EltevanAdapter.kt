/*
 * Shows Eltevan items in a RecyclerView through data binding. The diff callback treats items with
 * equal activity_id as the same row and compares whole items to decide whether a row rebinds.
 * bindItem fills each row with its item and a head-count label, and createBinding inflates the row
 * and attaches a click listener.
 */
package app.eltevan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Eltevan
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.EltevanBinding2

/**
 * List adapter for Eltevan, diffed so only changed rows rebind.
 */
class EltevanAdapter(val bindingComponent: DataBindingComponent,
                    appExecutors: AppExecutors): BindingAdapter<Eltevan, EltevanBinding2>(appExecutors, object : DiffUtil.ItemCallback<Eltevan>() {
  override fun areItemsTheSame(
    oldItem: Eltevan,
    newItem: Eltevan
  ): Boolean {
    // activity_id is the row identity, so an item whose id changes is treated as one row removed
    // and another added.
    return oldItem.activity_id == newItem.activity_id
  }

  override fun areContentsTheSame(
    oldItem: Eltevan,
    newItem: Eltevan
  ): Boolean {
    // Uses Eltevan equality; rows rebind only when this returns false.
    return oldItem == newItem
  }
}) {
  override fun bindItem(
    binding: EltevanBinding2,
    item: Eltevan,
    position: Int
  ) {
    binding.setEltevan(item)
    // For example, number_of_people 12 shows as "12人".
    binding.setLabel(item.number_of_people.toString() + "人")
  }

  override fun createBinding(parent: ViewGroup): EltevanBinding2 {
    val binding = DataBindingUtil.inflate<EltevanBinding2>(
        LayoutInflater.from(parent.context),
        R.layout.eltevan,
        parent,
        false,
        bindingComponent
    )
    // The listener holds the binding rather than an item, so on a recycled row it reports
    // whichever item was bound last.
    binding.root.setOnClickListener(EltevanItemClickListener(this, binding))
    return binding
  }
}
