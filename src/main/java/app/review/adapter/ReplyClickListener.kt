/*
 * Starts a reply to the clicked review. If the adapter allows clicks, it posts a reply event and
 * stores the review's id and a hint text on the adapter.
 */
package app.review.adapter

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.ReviewBinding

class ReplyClickListener(@JvmField val adapter: ReviewAdapter, @JvmField val binding: ReviewBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!adapter.allowClick()) {
            return
        }
        RxBus.get().post("fun_reply")
        val repliesId: Int = binding.review!!.review_id
        adapter.replyId = repliesId
        var defaultText: String? = null
        if (adapter.context != null) {
            defaultText = adapter.context!!.getString(2131821282)
        }
        // The hint is a string resource followed directly by the reviewer's nickname.
        adapter.replyHint = "$defaultText${binding.review!!.nickname}"
    }
}
