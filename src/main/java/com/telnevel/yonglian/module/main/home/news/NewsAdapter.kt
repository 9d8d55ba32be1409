/*
 * Shows News entries in a data-bound list, and tapping a row posts "goto_newsDetail|" followed by
 * that row's news_id on RxBus, the same event the banner pager posts. The click listener is set
 * once per inflated row in createBinding and reads the News from the binding, so it follows
 * whatever bind last assigned when a row is recycled.
 */
package com.telnevel.yonglian.module.main.home.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.telnevel.yonglian.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.News
import com.telnevel.yonglian.databinding.ItemNewsBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import com.telnevel.yonglian.util.life.RxBus

class NewsAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : DataBoundListAdapter<News, ItemNewsBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<News>() {
        /**
         * Items match only when the two News objects are equal, while contents match when news_id
         * is the same.
         */
        override fun areItemsTheSame(oldItem: News, newItem: News): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: News, newItem: News): Boolean {
            return oldItem.news_id == newItem.news_id
        }
    }
) {

    override fun createBinding(parent: ViewGroup): ItemNewsBinding {
        val binding = DataBindingUtil.inflate<ItemNewsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_news,
            parent,
            false,
            dataBindingComponent
        )
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                RxBus.getInstance().post("goto_newsDetail|${binding.news?.news_id}")
            }
        })
        return binding

    }
    var id = -1

    override fun bind(binding: ItemNewsBinding, item: News, position:Int) {
        // Assigning the News here is what the click listener later reads its news_id from.
        binding.news = item
    }
}
