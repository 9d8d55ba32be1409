/*
 * Handles the server reply after a comment is posted on a dynamic detail page. While the fragment
 * is attached it always toasts the server message. A success code also clears the input and
 * reloads comments from the first page. Patch checks run both before and after the cast, so an
 * installed patch can take over at either point.
 */
package app.slide.listener

import app.net.BaseObserver
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment

/**
 * 动态详情评论回调监听器
 */
class DynamicDetailCommentCallback(private val fragment: SlideDynamicDetailFragment) :
    BaseObserver<Any>() {

    /**
     * When null, no patch is installed, and every proxy check below falls through to the normal
     * body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onNext(o: Any) {
        // If changeQuickRedirect holds a patch that handles this method, proxy runs the patch and
        // reports isSupported, and the body below is skipped.
        if (PatchProxy.proxy(
                arrayOf(o),
                this,
                changeQuickRedirect,
                false,
                3283,
                arrayOf<Class<*>>(Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The observer must receive a BaseJson; any other type makes this cast throw
        // ClassCastException.
        val response = o as BaseJson<*>
        if (PatchProxy.proxy(
                arrayOf<Any?>(response),
                this,
                changeQuickRedirect,
                false,
                3282,
                arrayOf<Class<*>>(BaseJson::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (fragment.context == null) return
        fragment.context?.let { context -> fragment.toast(context, response.msg) }
        // Only code 1 counts as success. The page is reset to 1 before loadComments runs, so the
        // list is fetched again from the first page.
        if (response.code == 1) {
            fragment.binding.setComment("")
            fragment.page = 1
            SlideDynamicDetailFragment.loadComments(fragment)
        }
    }
}
