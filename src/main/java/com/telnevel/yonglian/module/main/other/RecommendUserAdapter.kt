/*
 * Shows RecommendUser items in a list through DataBoundListAdapter. Each row inflates
 * item_recommend_user with the given binding component, and the row's user is set from the item.
 */
package com.telnevel.yonglian.module.main.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.RecommendUser
import app.ui.binding.RecommendUserBinding2 as ItemRecommendUserBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter

class RecommendUserAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : DataBoundListAdapter<RecommendUser, ItemRecommendUserBinding>(appExecutors, object : DiffUtil.ItemCallback<RecommendUser>() {
    /**
     * Two entries count as the same item only when they are equal as whole objects.
     */
    override fun areItemsTheSame(oldItem: RecommendUser, newItem: RecommendUser): Boolean {
        return oldItem == newItem
    }

    /**
     * Contents are judged unchanged whenever the mobile field matches, so a change confined to
     * other fields does not count as a content change.
     */
    override fun areContentsTheSame(oldItem: RecommendUser, newItem: RecommendUser): Boolean {
        return oldItem.mobile == newItem.mobile
    }
}) {

    // Rows are inflated with the component passed to the constructor, so its binding adapters
    // apply to each row.
    override fun createBinding(parent: ViewGroup): ItemRecommendUserBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_recommend_user, parent, false, dataBindingComponent)
    }

    override fun bind(binding: ItemRecommendUserBinding, item: RecommendUser, position: Int) {
        binding.setUser(item)
    }
}
