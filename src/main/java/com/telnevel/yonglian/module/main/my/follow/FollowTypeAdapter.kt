/*
 * Renders Type labels from item_nav1 and tracks one selected row by position. bind gives each row
 * its name as label, its position as count and the shared selectedId as limit. A click stores the
 * row's position, posts on the RxBus singleton and rebinds every row.
 */
package com.telnevel.yonglian.module.main.my.follow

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

/**
 * 关注类别
 */
class FollowTypeAdapter(
    private val dataBindingComponent:DataBindingComponent,
    appExecutors: AppExecutors
):DataBoundListAdapter<Type,ItemNav1Binding>(
    appExecutors = appExecutors,
    diffCallback =object : DiffUtil.ItemCallback<Type>(){
        override fun areItemsTheSame(oldItem: Type, newItem: Type): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Type, newItem: Type): Boolean {
            return oldItem.id == newItem.id
        }

    }
){
    // Position of the selected row; the first row stays selected until a click changes it.
    var selectedId:Int = 0
    override fun createBinding(parent: ViewGroup): ItemNav1Binding {
        val binding: ItemNav1Binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_nav1,parent,false,dataBindingComponent
        )
        binding.root.setOnClickListener {
            // The posted value is limit from this row's last bind, which is the selectedId before
            // this click. With selectedId 0, clicking row 2 sets selectedId to 2 but posts
            // "fun_followNav|0". notifyDataSetChanged then rebinds all rows, so each limit becomes
            // 2.
            selectedId = binding.count!!
            RxBus.getInstance().post("fun_followNav|${binding.limit}")
            notifyDataSetChanged()
        }
        return binding
    }

    override fun bind(binding: ItemNav1Binding, item: Type, position: Int) {
        binding.setLabel(item.name)
        binding.setLimit(selectedId)
        binding.setCount(position)
    }

}
