/*
 * Shows NewsCategory tabs in a data-bound list and tracks the selected one. Each row is bound with
 * the selected position in firstValue, its own position in secondValue and its cate_id in
 * thirdValue. A tap copies the row's position into current and its cate_id into id, posts
 * "fun_newsTab" on RxBus and rebinds every row so each one gets the new current.
 */
package com.telnevel.yonglian.module.main.home.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.NewsCategory
import app.ui.binding.AbstractCounterBinding as ItemNewsTypeBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.rxbus.RxBus

class NewsTypeAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : DataBoundListAdapter<NewsCategory, ItemNewsTypeBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<NewsCategory>() {
        override fun areItemsTheSame(oldItem: NewsCategory, newItem: NewsCategory): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: NewsCategory, newItem: NewsCategory): Boolean {
            return oldItem == newItem
        }
    }
) {
    // current starts at 0, so the first position counts as selected until a tap changes it, and id
    // stays -1 until then.
    var current = 0
    var id = -1

    override fun createBinding(parent: ViewGroup): ItemNewsTypeBinding {
        val binding = DataBindingUtil.inflate<ItemNewsTypeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_news_type,
            parent,
            false,
            dataBindingComponent
        )
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                current = binding.secondValue!!
                id = binding.thirdValue!!
                RxBus.getInstance().post("fun_newsTab")
                // Rebinding all rows is needed because each row's firstValue holds the old
                // selection until bind runs again.
                notifyDataSetChanged()
            }
        })
        return binding

    }

    override fun bind(binding: ItemNewsTypeBinding, item: NewsCategory, position:Int) {
        binding.thirdValue = item.cate_id
        binding.setText(item.cate_name)
        binding.setFirstValue(current)
        binding.setSecondValue(position)
    }
}
