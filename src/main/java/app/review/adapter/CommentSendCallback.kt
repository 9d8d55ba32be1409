package app.review.adapter

import app.net.BaseObserver
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.other.CommentFragment

class CommentSendCallback(private val fragment: CommentFragment) : BaseObserver<BaseJson<*>>() {
    override fun onNext(baseJson: BaseJson<*>) {
        // Skip everything once the fragment has lost its context.
        if (fragment.getContext() != null) {
            fragment.getContext()?.let { fragment.toast(it, baseJson.getMsg()) }
            if (baseJson.getCode() == 1) {
                // On success, -1 and the empty hint drop the reply target, so the next send is a
                // top-level comment.
                CommentFragment.getReviewAdapter(fragment).replyId = -1
                CommentFragment.getReviewAdapter(fragment).setReplyHint("")
                // Restore the default hint and empty input, then reload from page 1.
                CommentFragment.requireBinding(fragment).etComment.setHint(fragment.getString(R.string.leavemessage))
                CommentFragment.requireBinding(fragment).setCommentText("")
                fragment.page = 1
                CommentFragment.reloadComments(fragment)
            }
        }
    }
}
