/*
 * Shows Type names as a row of selectable navigation tabs using the item_nav1 layout. Each row
 * gets its adapter position as count and the selected index as limit, so the layout can compare
 * the two to mark the selected tab. A tap reads count back as the new selection, posts
 * "fun_dynamicNav" on RxBus and redraws every row.
 */
package com.telnevel.yonglian.module.main.dynamic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Type
import app.ui.binding.CountBinding as ItemNav1Binding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.rxbus.RxBus

class DynamicTypeAdapter constructor(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : DataBoundListAdapter<Type, ItemNav1Binding>(
    appExecutors,
    object : DiffUtil.ItemCallback<Type>() {
        override fun areItemsTheSame(oldItem: Type, newItem: Type): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Type, newItem: Type): Boolean {
            return oldItem.id == newItem.id
        }
    }
) {
    // Holds a list position, not a Type id; the first tab counts as selected until a tap.
    var selectedPosition = 0
    override fun createBinding(parent: ViewGroup): ItemNav1Binding {
        val binding: ItemNav1Binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_nav1,
            parent,
            false,
            dataBindingComponent
        )
        binding.root.setOnClickListener {
            // count holds the position bound in bind, so tapping the third row sets 2.
            selectedPosition = binding.count!!.toInt()
            RxBus.instance.post("fun_dynamicNav")
            // A full refresh rebinds limit on both the old and the new selected rows.
            notifyDataSetChanged()
        }
        return binding
    }

    override fun bind(binding: ItemNav1Binding, item: Type, position: Int) {
        binding.setLabel(item.name)
        binding.setLimit(selectedPosition)
        binding.setCount(position)
    }
}
