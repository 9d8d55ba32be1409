/*
 * Handles the response to posting a comment on the detail fragment. When the fragment still has a
 * context, the server message is toasted. On success the comment field is also cleared and
 * comments reload from the first page.
 */
package app.slide.listener

import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.slide.SlideEltevanDetailFragment
import app.net.BaseObserver

class EltevanCommentPostCallback(val fragment : SlideEltevanDetailFragment) : BaseObserver<Any>() {
    override fun onNext(t: Any) {
        val response = t as BaseJson<*>
        if (fragment.context != null) {
            val context = fragment.context
            if (context != null) {
                fragment.toast(context, response.msg)
            }
            // Code 1 marks success; page is reset before loadComments so the reload starts from
            // page one.
            if (response.code == 1) {
                SlideEltevanDetailFragment.getBindingOf(fragment).setComment("")
                fragment.page = 1
                SlideEltevanDetailFragment.loadComments(fragment)
            }
        }
    }
}
