/*
 * Shows Topic rows inflated from item_topic with the given DataBindingComponent, binding each to
 * its Topic. A row click posts "goto_topic|" plus the bound topic's id on the RxBus singleton for
 * its subscribers. Diffing goes through DataBoundListAdapter with the callback below.
 */
package com.telnevel.yonglian.module.main.home.topic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Topic
import app.ui.binding.TopicBaseBinding as ItemTopicBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.rxbus.RxBus

/**
 * 专题
 */
class TopicAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : DataBoundListAdapter<Topic, ItemTopicBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<Topic>() {
        /**
         * Rows count as the same item only when the two Topic objects are equal; contents count as
         * unchanged whenever the ids match.
         */
        override fun areItemsTheSame(oldItem: Topic, newItem: Topic): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: Topic, newItem: Topic): Boolean =
            oldItem.id == newItem.id
    }
) {
    override fun createBinding(parent: ViewGroup): ItemTopicBinding {
        val binding: ItemTopicBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_topic, parent, false, dataBindingComponent
        )

        // Set once per created view, the listener reads binding.topic at click time, so a recycled
        // row posts the id that was last bound, and a row that was never bound posts
        // "goto_topic|null".
        binding.root.setOnClickListener {
            RxBus.getInstance().post("goto_topic|${binding.topic?.id}")
        }
        return binding
    }

    override fun bind(binding: ItemTopicBinding, item: Topic, position: Int) {
        binding.setTopic(item)
    }

}
