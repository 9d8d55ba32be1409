/*
 * Handles the response to submitting a comment or reply. The server message is toasted. On success
 * the adapter's reply target is cleared, the input goes back to its default hint and empty text,
 * and comments reload from page one.
 */
package app.slide.listener

import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.slide.SlideEltevanDetailFragment
import app.net.BaseObserver

class EltevanCommentSubmitCallback(val fragment : SlideEltevanDetailFragment) : BaseObserver<Any>() {
    override fun onNext(t: Any) {
        val response = t as BaseJson<*>
        if (fragment.context != null) {
            val context = fragment.context
            if (context != null) {
                fragment.toast(context, response.msg)
            }
            if (response.code == 1) {
                // Clears replyID and userName before the hint is reset, so the input shows the
                // plain comment prompt again.
                SlideEltevanDetailFragment.getAdapterOf(fragment).replyID = -1
                SlideEltevanDetailFragment.getAdapterOf(fragment).userName = ""
                fragment.binding.etComment.hint = fragment.getString(R.string.pre_comment)
                fragment.binding.setComment("")
                // Page must be 1 before loadComments, or the reload would continue from the page
                // reached by scrolling.
                fragment.page = 1
                SlideEltevanDetailFragment.loadComments(fragment)
            }
        }
    }
}
