/*
 * Shows SpecialSubjectRelation rows from item_sub_topic, binding each to its relation. A row click
 * posts a detail-navigation message on the RxBus singleton whose prefix depends on the relation's
 * type and whose suffix is its id. Diffing goes through DataBoundListAdapter with the callback
 * given here.
 */
package com.telnevel.yonglian.module.main.home.topic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.SpecialSubjectRelation
import app.ui.binding.SpecialSubjectBinding as ItemSubTopicBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.rxbus.RxBus

class TopicSubAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : DataBoundListAdapter<SpecialSubjectRelation, ItemSubTopicBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<SpecialSubjectRelation>() {
        /**
         * Rows are the same item only when the two relations are equal as objects; contents are
         * judged unchanged when their ids match.
         */
        override fun areItemsTheSame(oldItem: SpecialSubjectRelation, newItem: SpecialSubjectRelation): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: SpecialSubjectRelation, newItem: SpecialSubjectRelation): Boolean =
            oldItem.id == newItem.id
    }
) {
    override fun createBinding(parent: ViewGroup): ItemSubTopicBinding {
        val binding: ItemSubTopicBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_sub_topic, parent, false, dataBindingComponent
        )
        // The relation is read at click time from the last bind. The !! throws if the row was
        // never bound, and a type other than 1, 2 or 3 posts nothing. For example, type 2 with id
        // 15 posts "goto_newsDetail|15".
        binding.root.setOnClickListener {
            //1代表活动,2代表文章,3代表动态
            when (binding.relation!!.type) {
                1 -> RxBus.getInstance().post("goto_eltevanDetail|${binding.relation?.id}")
                2 -> RxBus.getInstance().post("goto_newsDetail|${binding.relation?.id}")
                3 -> RxBus.getInstance().post("goto_dynamicDetail|${binding.relation?.id}")
            }
        }
        return binding
    }

    override fun bind(binding: ItemSubTopicBinding, item: SpecialSubjectRelation, position: Int) {
        binding.setRelation(item)
    }


}
