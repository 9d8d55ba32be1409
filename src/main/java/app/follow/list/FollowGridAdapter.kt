/*
 * Grid adapter for Follow items. Rows are matched by user_id and compared by Follow equality,
 * inflated through data binding, and bound with the Follow plus a following flag. Each created
 * binding gets two click listeners that hold the binding itself, so they act on whichever Follow
 * is bound when the click happens. The container click goes to FollowGridClickListener and the
 * follow button click goes to FollowUserClickListener2.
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
import app.ui.binding.AbstractFollowBinding
import com.telnevel.yonglian.base.Follow

class FollowGridAdapter constructor(private val dataBindingComponent: DataBindingComponent,
                                    appExecutors: AppExecutors) : BindingAdapter<Any, ViewDataBinding>(appExecutors,
        object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Items are typed Any but cast to Follow here, so only Follow objects may be
                // submitted; any other type throws ClassCastException.
                return (oldItem as Follow).user_id == (newItem as Follow).user_id
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem as Follow == newItem as Follow
            }
        }) {
    override fun createBinding(group: ViewGroup): ViewDataBinding {
        // item layout resource id
        val binding = DataBindingUtil.inflate<AbstractFollowBinding>(LayoutInflater.from(group.context)
                , 2131493127, group, false, dataBindingComponent)
        // Listeners are attached once per created binding rather than in bindItem, so recycled
        // views keep them and read the newly bound Follow.
        binding.container.setOnClickListener(FollowGridClickListener(this, binding))
        binding.followButton.setOnClickListener(FollowUserClickListener2(this, binding))
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        (binding as AbstractFollowBinding).let {
            item as Follow
            it.setFollow(item)
            // The following flag is false only for the user whose id equals AppConfig.userId.
            it.setFollowing(AppConfig.userId != item.user_id)
        }
    }
}
