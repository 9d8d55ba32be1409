/*
 * Handles the reply to posting a news comment while the fragment is attached. The server message
 * is always toasted; on code 1 the reply target and hint are reset, the input is emptied and
 * comments reload.
 */
package app.slide.listener

import app.net.BaseObserver
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.slide.SlideNewsDetailFragment

class CommentPostCallback(private val fragment: SlideNewsDetailFragment) : BaseObserver<BaseJson<*>>() {
    override fun onNext(json: BaseJson<*>) {
        if (fragment.context != null) {
            fragment.context?.let { ctx ->
                fragment.toast(ctx, json.msg)
            }
            if (json.code == 1) {
                fragment.adapter.replyId = -1
                fragment.adapter.replyHint = ""
                fragment.binding.etComment.setHint(fragment.getString(R.string.hint_comment))
                fragment.binding.setContent("")
                // Page goes back to 1 before loadComments, so the reload starts from the first
                // page instead of continuing the current paging.
                fragment.page = 1
                fragment.loadComments()
            }
        }
    }
}
