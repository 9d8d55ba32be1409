/*
 * List adapter for Follow rows on top of BindingAdapter, diffed by user_id. createBinding inflates
 * a FollowBinding and wires its container to FollowOtherClickListener and its text view to
 * FollowUserClickListener. Both listeners hold the binding and read its current Follow at click
 * time, and they post "goto_other|" or "fun_followUser|" events on RxBus. bindItem sets the Follow
 * and the followed flag for each row.
 */
package app.follow.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.common.AppConfig
import app.ui.adapter2.BindingAdapter
import app.ui.binding.FollowBinding
import com.telnevel.yonglian.base.Follow

class FollowListAdapter constructor(
        private val dataBindingComponent: DataBindingComponent,
        appExecutors: AppExecutors
) : BindingAdapter<Any, ViewDataBinding>(appExecutors, object : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // The same user_id means the same row even if other fields changed, and areContentsTheSame
        // then decides whether it is rebound.
        return (oldItem as Follow).user_id == (newItem as Follow).user_id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as Follow == newItem as Follow
    }
}) {

    override fun createBinding(group: ViewGroup): ViewDataBinding {
        // item layout resource id
        val binding = DataBindingUtil.inflate<FollowBinding>(LayoutInflater.from(group.context)
                , 2131493126, group, false, dataBindingComponent)
        // Wired once per created binding, so recycled rows keep these listeners and they act on
        // whatever Follow is bound later.
        binding.container.setOnClickListener(FollowOtherClickListener(this, binding))
        binding.textView.setOnClickListener(FollowUserClickListener(this, binding))
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        (binding as FollowBinding).let {
            item as Follow
            it.setFollow(item)
            // The row is marked followed unless its user_id equals AppConfig.userId.
            it.setFollowed(AppConfig.userId != item.user_id)
        }
    }
}
