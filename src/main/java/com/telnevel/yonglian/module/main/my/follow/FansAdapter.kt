/*
 * Lists followers from item_fans, binding each Follow together with a showFollow flag. Two click
 * targets post RxBus messages keyed by the row's user_id. A click on the row posts "goto_other|",
 * and a click on the tvFollow button posts "fun_followUser|". Diffing uses DataBoundListAdapter
 * with the callback below.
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
import com.telnevel.yonglian.databinding.ItemFansBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.common.AppConfig as Constant
import app.rxbus.RxBus

/**
 * 粉丝
 */
class FansAdapter(
    private val dataBindingComponent:DataBindingComponent,
    appExecutors: AppExecutors
):DataBoundListAdapter<Follow,ItemFansBinding>(
    appExecutors = appExecutors,
    diffCallback =object :DiffUtil.ItemCallback<Follow>(){
        /**
         * Equal Follow objects count as the same item; contents count as unchanged when user_id
         * matches.
         */
        override fun areItemsTheSame(oldItem: Follow, newItem: Follow): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Follow, newItem: Follow): Boolean {
            return oldItem.user_id == newItem.user_id
        }

    }
){
    override fun createBinding(parent: ViewGroup): ItemFansBinding {
        val binding:ItemFansBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_fans,parent,false,dataBindingComponent
        )
        // Both listeners are attached once per created view and read binding.follow when clicked,
        // so they use whatever item was last bound. With nothing bound, the id part is "null".
        binding.root.setOnClickListener {
            RxBus.getInstance().post("goto_other|${binding.follow?.user_id}")
        }
        binding.tvFollow.setOnClickListener {
            RxBus.getInstance().post("fun_followUser|${binding.follow?.user_id}")
        }
        return binding
    }

    override fun bind(binding: ItemFansBinding, item: Follow, position: Int) {
        binding.follow=item
        // The follow button is hidden only on the row whose user_id equals Constant.userId. Every
        // other row shows it.
        binding.showFollow =  Constant.userId != item.user_id

    }

}
