/*
 * Shows Review items with their nested replies, and turns taps into string events on the shared
 * RxBus instead of direct callbacks. Click listeners are attached once, when a binding is created.
 * They read binding.review when clicked, so they act on whichever review is bound at that moment.
 * Replies are shown only after context has been set from outside. replyID and userName are public,
 * so the target of the last tapped row can be read outside the adapter.
 */
package com.telnevel.yonglian.module.main.other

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
import com.telnevel.yonglian.base.Review
import com.telnevel.yonglian.databinding.ItemCommentBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.rxbus.RxBus

class CommentAdapter(private val dataBindingComponent: DataBindingComponent,
                         appExecutors: AppExecutors
                         ) : DataBoundListAdapter<Review, ItemCommentBinding>(
        appExecutors = appExecutors,
        diffCallback = object : DiffUtil.ItemCallback<Review>() {
            override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean {
                return oldItem.review_id == newItem.review_id
            }
        }
) {
    var context: Context? = null

    // replyID stays -1 and userName stays empty until a row is tapped; after that they hold that
    // review's id and a reply prompt built from its nickname.
    var replyID: Int = -1
    var userName: String = ""

    override fun createBinding(parent: ViewGroup): ItemCommentBinding {
        val binding = DataBindingUtil.inflate<ItemCommentBinding>(LayoutInflater.from(parent.context),
            R.layout.item_comment, parent,false, dataBindingComponent)
        binding.root.setOnClickListener {
            RxBus.getInstance().post("fun_reply")
            replyID = binding.review!!.review_id
            userName = "回复 ${binding.review!!.nickname}"
        }
        binding.tvAll.setOnClickListener {
            // The whole review is serialized to JSON after the "goto_reply|" prefix, so a
            // subscriber can rebuild it from the event string.
            RxBus.getInstance().post("goto_reply|${Gson().toJson(binding.review)}")
        }
        return binding
    }

    override fun bind(binding: ItemCommentBinding, item: Review, position: Int) {
        binding.review = item
        // With no context or no replies, the reply container is only hidden, and reply views added
        // earlier stay inside it.
        if (context != null && item.reply_list.isNotEmpty()) {
            // Drop previously added reply views, keeping the last child
            while (binding.llReply.childCount > 1) {
                binding.llReply.removeViewAt(0)
            }

            val lakeInflater = LayoutInflater.from(context!!)
            // For example, with two replies and one kept child, the rows go in at index 0 and then
            // index 1, ending as reply, reply, kept child.
            binding.review!!.reply_list.map {
                val view = lakeInflater.inflate(R.layout.item_reply, null, false)

                view.findViewById<TextView>(R.id.tvName).text = it.nickname + "："
                view.findViewById<TextView>(R.id.tvContent).text = it.content

                // Each row goes in just before the kept child, so the replies appear in list order
                // above it.
                binding.llReply.addView(view, binding.llReply.childCount - 1)
            }
            binding.llReply.visibility = View.VISIBLE
        } else {
            binding.llReply.visibility = View.GONE
        }
    }
}
