/*
 * Lists Type entries as item_nav1 rows with a single selection held in current. bind gives each
 * row its name as label, its position as count and current as limit; a tap copies that row's count
 * into current, posts "fun_homeNav" on RxBus and rebinds every row.
 */
package com.telnevel.yonglian.module.main.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Type
import app.ui.binding.CounterBinding as ItemNav1Binding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.rxbus.RxBus

class Nav1Adapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : DataBoundListAdapter<Type, ItemNav1Binding>(appExecutors,
    object : DiffUtil.ItemCallback<Type>() {
        override fun areItemsTheSame(oldItem: Type, newItem: Type): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Type, newItem: Type): Boolean {
            return oldItem.id == newItem.id
        }
    }
) {
    // Position of the last tapped row, 0 until any tap; it is public, so code outside the adapter
    // can read or change it.
    public var current = 0

    override fun createBinding(parent: ViewGroup): ItemNav1Binding {
        val binding = DataBindingUtil.inflate<ItemNav1Binding>(
            LayoutInflater.from(parent.context),R.layout.item_nav1, parent,
            false,
            dataBindingComponent
        )
        binding.root.setOnClickListener {
            current = binding.count!!
            RxBus.getInstance().post("fun_homeNav")
            // Every row is rebound because each row's limit changes, not just the tapped one;
            // tapping the third row makes all rows bind with limit 2.
            notifyDataSetChanged()
        }
        return binding
    }

    override fun bind(binding: ItemNav1Binding, item: Type, position: Int) {
        binding.setLabel(item.name)
        binding.setLimit(current)
        binding.setCount(position)
    }
}
