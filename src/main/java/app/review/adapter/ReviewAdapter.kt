/*
 * Binds reviews into list rows, labels each one by its source type and fills a container with one
 * inflated view per reply. The adapter also holds reply state: clicking a row sets replyId and
 * replyHint through ReplyClickListener, and the label gets a separate listener. context must be
 * set from outside, because the labels and the reply views both read it.
 */
package app.review.adapter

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
import app.ui.binding.ReviewBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Reply
import com.telnevel.yonglian.base.Review

class ReviewAdapter : BindingAdapter<Review, ReviewBinding> {
    override fun bindItem(binding: ReviewBinding, item: Review, pos: Int) {
        binding.review = item
        val fromType: Int = item.from_type
        // A from_type of 1 or 2 chooses one of two string resources. Any other value gives an
        // empty label, and a null context gives null.
        val text: String? = when (fromType) {
            1 -> context?.getString(2131821661)
            2 -> context?.getString(2131821660)
            else -> ""
        }
        binding.text = text
        if ((context != null) && !item.reply_list.isEmpty()) {
            // Remove previously added replies, keeping the last child
            while (binding.container.childCount > 1) {
                binding.container.removeViewAt(0)
            }
            val inflater: LayoutInflater = LayoutInflater.from(context)
            for (item0: Reply in binding.review!!.reply_list) {
                // Inflated without a parent; the addView call below attaches it to the container.
                val child: View = inflater.inflate(2131493153, null, false)
                val name: TextView = (child.findViewById(R.id.tvName))
                // The nickname is followed by a separator character before the reply content.
                name.setText(item0.nickname + "\uff1a")
                val content: TextView = (child.findViewById(R.id.tvContent))
                content.setText(item0.content)
                // Each reply is inserted just before the kept last child, so replies appear in
                // list order above it.
                binding.container.addView(child, binding.container.childCount - 1)
            }
            binding.container.visibility = View.VISIBLE
        } else {
            // Hiding the container leaves any reply views from an earlier bind in place.
            binding.container.visibility = View.GONE
        }
    }

    override fun createBinding(parent: ViewGroup): ReviewBinding {
        val outletItemBinding: ReviewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                2131493114, parent, false, dataBindingComponent)
        // These listeners are set once, at creation. They hold the adapter and the binding, so a
        // click acts on whichever review is bound at that moment.
        outletItemBinding.root.setOnClickListener(ReplyClickListener(this, outletItemBinding))
        outletItemBinding.label.setOnClickListener(ReplyClickListener2(this, outletItemBinding))
        return outletItemBinding
    }

    val dataBindingComponent: DataBindingComponent
    /**
     * Stays -1 until a row click stores that review's review_id.
     */
    var replyId: Int
    var replyHint: String
    var context: Context? = null

    constructor(dataBindingComponent: DataBindingComponent, appExecutors: AppExecutors) : super(appExecutors,
            object : DiffUtil.ItemCallback<Review>() {
                // Rows match by review_id, and their contents are compared by full equality.
                override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean {
                    return (oldItem.review_id == newItem.review_id)
                }

                override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean {
                    return oldItem == newItem
                }
            }) {
        this.dataBindingComponent = dataBindingComponent
        this.replyId = -1
        this.replyHint = ""
    }
}
