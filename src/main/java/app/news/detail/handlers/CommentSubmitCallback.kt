/*
 * Handles a comment-post response by toasting the server message. On code 1 it clears the reply
 * target and the input, then reloads comments from page 1.
 */
package app.news.detail.handlers

import app.net.BaseObserver
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.news.NewsDetailFragment

/** Handles comment submission responses. */
class CommentSubmitCallback(private val fragment: NewsDetailFragment) : BaseObserver<Any>() {

    override fun onNext(o: Any) {
        val json = o as BaseJson<*>
        if (fragment.context == null) return
        fragment.context?.let { fragment.toast(it, json.msg) }
        if (json.code == 1) {
            // A reply ID of -1 and an empty user name clear any pending reply-to target.
            fragment.adapter.newsReplyID = -1
            fragment.adapter.userName = ""
            fragment.binding.etComment.hint = fragment.getString(R.string.hint_post_content)
            fragment.binding.setComment("")
            fragment.page = 1
            fragment.loadComments()
        }
    }
}
