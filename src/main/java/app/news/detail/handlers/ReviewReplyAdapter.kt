/*
 * Binds news reviews into list rows and builds each row's reply lines by hand. DiffUtil treats two
 * reviews as the same item when their ids match and as unchanged when they are equal.
 * createBinding attaches the reply button and the reply-count view to listeners that call back
 * into this adapter. replyId and replyHint hold the review picked by the last reply click.
 */
package app.news.detail.handlers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.NewsReviewItemBinding
import app.ui.binding.ReviewItemBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.NewsReview

/**
 * Lists the reviews of a news item together with their replies.
 */
class ReviewReplyAdapter(
    dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
    ) : BindingAdapter<NewsReview, ReviewItemBinding>(appExecutors, object : DiffUtil.ItemCallback<NewsReview>() {

        override fun areContentsTheSame(oldItem: NewsReview, newItem: NewsReview): Boolean {
        return oldItem == newItem
    }

        override fun areItemsTheSame(oldItem: NewsReview, newItem: NewsReview): Boolean {
        return oldItem.id == newItem.id
    }
    }) {
    var replyHint = ""
    var context : Context?=null
    private val dataBindingComponent = dataBindingComponent
    // Stays -1 until a reply button stores a review id here.
    var replyId = -1
    override fun bindItem(binding: ReviewItemBinding, item: NewsReview, position: Int) {
        binding.setReview(item)

        // Reply lines are built only once context has been set. Without it, the reply area is
        // hidden even when replies exist.
        if (context != null && item.news_review_reply.isNotEmpty()) {
            // drop the reply views added before, the last child stays
            while (binding.llReply.childCount > 1) {
                binding.llReply.removeViewAt(0)
            }
            val flater = LayoutInflater.from(context)
            for (reply in binding.review!!.news_review_reply) {
                val root = flater.inflate(R.layout.textreviewouter_line, null, false)
                root.findViewById<TextView>(R.id.tvName).text = reply.nickname + "："
                root.findViewById<TextView>(R.id.tvContent).text = reply.content
                // Each line is inserted at index 0, so replies A then B end up as B, A, followed
                // by the fixed last child.
                binding.llReply.addView(root, 0)
            }
            binding.llReply.visibility=(View.VISIBLE)
        }else binding.llReply.visibility=(View.GONE)

    }

    override fun createBinding(parent: ViewGroup): ReviewItemBinding {
        val binding = DataBindingUtil.inflate<ReviewItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_news_comment,
             parent,
            false,
            dataBindingComponent
        )
        (binding as NewsReviewItemBinding).replyView.setOnClickListener(ReplyClickListener(this,binding))
        binding.textCount.setOnClickListener(GotoReplyClickListener(this,binding))
        return binding
    }
}
