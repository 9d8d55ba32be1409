/*
 * Lists EltevanAttr rows through DataBoundListAdapter. createBinding inflates item_eltevan_attr
 * with the injected DataBindingComponent, bind hands each item to the row's eltevanAttr variable,
 * and the DiffUtil callback compares old and new lists. The binding type is
 * app.ui.binding.EltevanAttrBinding, imported under the alias ItemEltevanAttrBinding.
 */
package com.telnevel.yonglian.module.main.eltevan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.EltevanAttr
import app.ui.binding.EltevanAttrBinding as ItemEltevanAttrBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter

/**
 * Shows one EltevanAttr per row with no click handling.
 */
class EltevanAttrAdapter(private val dataBindingComponent: DataBindingComponent,
                        appExecutors: AppExecutors) : DataBoundListAdapter<EltevanAttr, ItemEltevanAttrBinding>(appExecutors,
        object : DiffUtil.ItemCallback<EltevanAttr>() {
            override fun areItemsTheSame(oldItem: EltevanAttr, newItem: EltevanAttr): Boolean {
                // Rows count as the same item only when equals holds between the old and new
                // objects.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: EltevanAttr, newItem: EltevanAttr): Boolean {
                // Only diy_attr is compared here, so no other field affects this check.
                return oldItem.diy_attr == newItem.diy_attr
            }
        }) {
    override fun createBinding(parent: ViewGroup): ItemEltevanAttrBinding {
        // attachToRoot is false because the RecyclerView adds the row view to parent itself.
        return DataBindingUtil.inflate<ItemEltevanAttrBinding>(
                LayoutInflater.from(parent.context), R.layout.item_eltevan_attr, parent, false,
                dataBindingComponent)
    }

    override fun bind(binding: ItemEltevanAttrBinding, item: EltevanAttr, position: Int) {
        binding.eltevanAttr = item
    }

}
