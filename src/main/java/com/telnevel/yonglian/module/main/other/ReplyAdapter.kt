/*
 * Shows Reply items through DataBoundListAdapter. Each row inflates item_comment_reply with the
 * given binding component, and the row's reply is set from the item.
 */
package com.telnevel.yonglian.module.main.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Reply
import app.ui.binding.ReplyBinding as ItemCommentReplyBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter

class ReplyAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : DataBoundListAdapter<Reply, ItemCommentReplyBinding>(appExecutors, object : DiffUtil.ItemCallback<Reply>() {
    /**
     * Two replies count as the same item only when the objects are equal.
     */
    override fun areItemsTheSame(oldItem: Reply, newItem: Reply): Boolean {
        return oldItem == newItem
    }

    /**
     * Contents count as unchanged whenever review_id matches, whatever the other fields hold.
     */
    override fun areContentsTheSame(oldItem: Reply, newItem: Reply): Boolean {
        return oldItem.review_id == newItem.review_id
    }

}){

    // Rows are inflated with the component passed to the constructor, so its binding adapters
    // apply to each row.
    override fun createBinding(parent: ViewGroup): ItemCommentReplyBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_comment_reply, parent, false, dataBindingComponent)
    }

    override fun bind(binding: ItemCommentReplyBinding, item: Reply, position: Int) {
        binding.setReply(item)
    }

}
