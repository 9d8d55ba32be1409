/*
 * Handles a BaseJson response for ReplyFragment. It shows data.msg as a toast, and when code is 1
 * it clears the comment binding and reloads replies from the first page.
 */
package app.review.adapter

import app.net.BaseObserver
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.other.ReplyFragment

class ReplyJsonCallback(private val fragment: ReplyFragment) : BaseObserver<Any>() {

    override fun onNext(o: Any) {
        if (PatchProxy.proxy(arrayOf(o), this, changeQuickRedirect, false, 4578, arrayOf(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        // A value that is not BaseJson makes this cast throw ClassCastException.
        val data = o as BaseJson<*>
        if (PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 4577, arrayOf(BaseJson::class.java), Void.TYPE).isSupported) {
            return
        }
        // A detached fragment gets no toast and no reload.
        if (fragment.context == null) return
        fragment.context?.run {
            fragment.toast(this, data.msg)
        }
        // Any other code only shows the message, so the comment text and the list stay as they
        // were.
        if (data.code == 1) {
            fragment.binding.setComment("")
            // The page is reset before loadReplies, so the reload starts at page 1 and not at the
            // page load-more reached.
            fragment.page = 1
            fragment.loadReplies()
        }
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
