/*
 * Lists SearchUser results in a RecyclerView through BindingAdapter. DiffUtil treats two entries
 * as the same row when their user_id matches and as unchanged only when they are equal, so an
 * edited user with the same id is redrawn in place rather than moved. Tapping a row posts a
 * goto_other message with that row's user id over RxBus.
 */
package app.review.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.SearchUserItemBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.SearchUser

class SearchUserAdapter(val bindingComponent: DataBindingComponent, appExecutors: AppExecutors) :
    BindingAdapter<Any, ViewDataBinding>(
        appExecutors, object : DiffUtil.ItemCallback<Any>() {

            /**
             * Both items must be SearchUser; any other type throws ClassCastException.
             */
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return (oldItem as SearchUser).areItemsTheSame(newItem as SearchUser)
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return (oldItem as SearchUser).areContentsTheSame(newItem as SearchUser)
            }

            private fun SearchUser.areItemsTheSame(newItem: SearchUser): Boolean {
                return user_id == newItem.user_id
            }

            private fun SearchUser.areContentsTheSame(newItem: SearchUser): Boolean {
                return this == newItem
            }
        }
    ) {
    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        val binding = DataBindingUtil.inflate<SearchUserItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_search_user,
            parent,
            false,
            bindingComponent
        )
        // The listener holds the binding, so it reads the user bound at click time rather than at
        // creation.
        binding.root.setOnClickListener(UserItemClickListener(this, binding))
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        (binding as SearchUserItemBinding).bindItem(item as SearchUser, position)
    }

    private fun SearchUserItemBinding.bindItem(item: SearchUser, position: Int) {
        // position is unused here.
        user = item
    }
}
