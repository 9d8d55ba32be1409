/*
 * Lists followed users from item_follow. Each row binds a Follow plus a showFollow flag that
 * compares its user_id with Constant.userId. A row click posts "goto_other|" and a tvFollow click
 * posts "fun_followUser|" on the RxBus singleton, each with the bound user_id. The listeners only
 * post and change nothing in the row. Diffing uses DataBoundListAdapter with the callback below.
 */
package com.telnevel.yonglian.module.main.my.follow

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Follow
import com.telnevel.yonglian.databinding.ItemFollowBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.common.AppConfig as Constant
import app.rxbus.RxBus

/**
 * 关注
 */
class FollowAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : DataBoundListAdapter<Follow,ItemFollowBinding>(
    appExecutors = appExecutors,
    diffCallback = object :DiffUtil.ItemCallback<Follow>(){
        /**
         * Rows are the same item only when the Follow objects are equal; contents count as
         * unchanged when user_id matches.
         */
        override fun areItemsTheSame(oldItem: Follow, newItem: Follow): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Follow, newItem: Follow): Boolean {
            return oldItem.user_id == newItem.user_id
        }

    }
){
    override fun createBinding(parent: ViewGroup): ItemFollowBinding {
        val binding:ItemFollowBinding =  DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_follow,parent,false,dataBindingComponent
        )
        binding.root.setOnClickListener {
            RxBus.getInstance().post("goto_other|${binding.follow?.user_id}")
        }

        // Reads binding.follow at click time, so the id sent is the one from the latest bind, or
        // "null" if the row was never bound.
        binding.tvFollow.setOnClickListener {
            RxBus.getInstance().post("fun_followUser|${binding.follow?.user_id}")
        }
        return binding
    }

    override fun bind(binding: ItemFollowBinding, item: Follow, position: Int) {
       binding.follow =item
        // showFollow is recomputed on every bind because a recycled view may switch between the
        // Constant.userId row and another row.
        binding.showFollow = Constant.userId != item.user_id
    }

}
