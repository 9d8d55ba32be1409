/*
 * Handles the server reply after a reply to an existing comment is sent. Like the comment
 * callback, it toasts the message and, on code 1, clears the input and reloads comments from page
 * 1. It also leaves reply mode: it resets the adapter's replyID to -1 and userName to empty, and
 * restores the default hint. The touch listeners of the activity detail page do the same reset on
 * their own adapter.
 */
package app.slide.listener

import app.net.BaseObserver
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment

/**
 * 动态详情回复回调监听器
 */
class DynamicDetailReplyCallback(private val fragment: SlideDynamicDetailFragment) :
    BaseObserver<Any>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onNext(o: Any) {
        if (PatchProxy.proxy(
                arrayOf(o),
                this,
                changeQuickRedirect,
                false,
                3285,
                arrayOf<Class<*>>(Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Any type other than BaseJson makes this cast throw.
        val response = o as BaseJson<*>
        if (PatchProxy.proxy(
                arrayOf<Any?>(response),
                this,
                changeQuickRedirect,
                false,
                3284,
                arrayOf<Class<*>>(BaseJson::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (fragment.context == null) return
        fragment.context?.let { context -> fragment.toast(context, response.msg) }
        if (response.code == 1) {
            // -1 and an empty userName are the values used elsewhere to mark no reply target. The
            // hint goes back to say_something before the input is emptied.
            SlideDynamicDetailFragment.commentAdapterOf(fragment).replyID = -1
            SlideDynamicDetailFragment.commentAdapterOf(fragment).userName = ""
            fragment.binding.etComment.hint = fragment.getString(
                R.string.say_something
            )
            fragment.binding.setComment("")
            // Page 1 is set before the reload so it starts over from the first page.
            fragment.page = 1
            SlideDynamicDetailFragment.loadComments(fragment)
        }
    }
}
