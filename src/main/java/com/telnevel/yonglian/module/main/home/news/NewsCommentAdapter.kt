/*
 * Shows NewsReview comments in a data-bound list, each with its replies listed under it. Tapping a
 * row posts "fun_news_reply" on RxBus and records the review's id and a reply label in newsReplyID
 * and userName for other code to read. Tapping the count text posts "goto_news_reply|" followed by
 * the review as JSON. bind rebuilds the reply views on each call, but only when context has been
 * set; otherwise the reply area stays hidden.
 */
package com.telnevel.yonglian.module.main.home.news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.google.gson.Gson
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.NewsReview
import app.ui.binding.ReviewItemBinding as ItemNewsCommentBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.rxbus.RxBus

class NewsCommentAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : DataBoundListAdapter<NewsReview, ItemNewsCommentBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<NewsReview>() {
        /**
         * Items match only when the two reviews are equal as objects, and contents match when the
         * review id is the same.
         */
        override fun areItemsTheSame(oldItem: NewsReview, newItem: NewsReview): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: NewsReview, newItem: NewsReview): Boolean {
            return oldItem.id == newItem.id
        }
    }
) {

    // Must be set before rows are bound for replies to appear, since bind checks it and inflates
    // the reply rows from it.
    var context: Context? = null
    override fun createBinding(parent: ViewGroup): ItemNewsCommentBinding {
        val binding = DataBindingUtil.inflate<ItemNewsCommentBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_news_comment,
            parent,
            false,
            dataBindingComponent
        )
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                RxBus.getInstance().post("fun_news_reply")
                newsReplyID = binding.review!!.id
                userName = "回复 ${binding.review!!.nickname}"
            }
        })
        binding.textCount.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Gson serializes the whole review bound to this row, so the receiver gets its
                // fields as a JSON string after the "|" separator.
                RxBus.getInstance().post("goto_news_reply|${Gson().toJson(binding.review)}")
            }
        })
        return binding

    }
    var newsReplyID = -1
    var userName = ""
    override fun bind(binding: ItemNewsCommentBinding, item: NewsReview, position:Int) {
        binding.setReview(item)

        // A review with no replies, or any bind while context is null, hides the reply area
        // instead of leaving views from an earlier item visible.
        if (context != null && (!item.news_review_reply.isEmpty())) {
            // drop reply views added by an earlier bind, keeping the last child
            while (binding.llReply.childCount > 1) {
                binding.llReply.removeViewAt(0)
            }
            val inflate = LayoutInflater.from(context)
            // Each reply is added just before the last child that is kept, so they keep their order
            // above it.
            item.news_review_reply.map {
                val view = inflate.inflate(R.layout.item_reply, null, false)
                view.findViewById<TextView>(R.id.tvName).text = "${it.nickname}："
                val tvContent = view.findViewById<TextView>(R.id.tvContent)
                tvContent.text = it.content
                binding.llReply.addView(view, binding.llReply.childCount - 1)
            }
        binding.llReply.visibility = View.VISIBLE
        } else {
            binding.llReply.visibility = View.GONE
        }
    }
}
