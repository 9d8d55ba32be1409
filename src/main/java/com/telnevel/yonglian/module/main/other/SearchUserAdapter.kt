/*
 * Shows search results as user rows bound through data binding, and passes the given executors to
 * the base adapter. Row taps do not call back directly. createBinding wires each row and its
 * follow button once, so that taps post text messages on RxBus. bind only swaps in the user and
 * the follow-button visibility, so a recycled row posts the id of the user it currently shows.
 */
package com.telnevel.yonglian.module.main.other

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.SearchUser
import com.telnevel.yonglian.databinding.ItemSearchUserBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.common.AppConfig as Constant
import app.rxbus.RxBus

class SearchUserAdapter(private val dataBindingComponent: DataBindingComponent,
                        appExecutors: AppExecutors
) : DataBoundListAdapter<SearchUser, ItemSearchUserBinding>(
        appExecutors = appExecutors,
        diffCallback = object : DiffUtil.ItemCallback<SearchUser>() {
            override fun areItemsTheSame(oldItem: SearchUser, newItem: SearchUser): Boolean =
                    oldItem == newItem

            override fun areContentsTheSame(oldItem: SearchUser, newItem: SearchUser): Boolean =
                    oldItem.user_id == newItem.user_id
        }
) {
    override fun createBinding(parent: ViewGroup)
            : ItemSearchUserBinding{
        val binding = DataBindingUtil.inflate<ItemSearchUserBinding>(LayoutInflater.from(parent.context),R.layout.item_search_user,parent,false,dataBindingComponent)
        binding.root.setOnClickListener {
            // The id is read from binding.user at click time, not captured when the row is
            // created. If no user is bound, the message ends in the text null.
            RxBus.getInstance().post("goto_other|${binding.user?.user_id}")
        }
        binding.tvFollow.setOnClickListener {
            RxBus.getInstance().post("fun_followUser|${binding.user?.user_id}")
        }
        return binding
    }

    override fun bind(binding: ItemSearchUserBinding, item: SearchUser, position: Int) {
        binding.user = item
        // Hides the follow button on the row of the signed-in user (Constant.userId), so nobody
        // can follow themselves.
        binding.showFollow = Constant.userId != item.user_id
    }

}
