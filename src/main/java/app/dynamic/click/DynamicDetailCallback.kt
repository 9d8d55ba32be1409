/*
 * Handles a reply on the dynamic detail screen by showing its message as a toast. On code 1 it
 * empties the comment text in the binding and reloads comments from page 1. Unlike
 * CommentResetCallback, it leaves the adapter's replyID, userName and the input hint untouched.
 */
package app.dynamic.click

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment
import app.net.BaseObserver

class DynamicDetailCallback(val fragment: DynamicDetailFragment) : BaseObserver<Any>() {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onResult(o: Any) {
        if (PatchProxy.proxy(arrayOf(o), this, changeQuickRedirect, false, 2302, arrayOf<Class<*>?>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        val `object` = o as BaseJson<*>
        if (PatchProxy.proxy(arrayOf(`object`), this, changeQuickRedirect, false, 2301, arrayOf(BaseJson::class.java), Void.TYPE).isSupported) {
            return
        }
        // Without a context the fragment is detached, so the reply is ignored.
        if (fragment.context != null) {
            fragment.context?.let { fragment.toast(it, `object`.msg) }
            if (`object`.code == 1) {
                DynamicDetailFragment.getBindingOf(fragment).setComment("")
                fragment.page = 1
                fragment.requestComments()
            }
        }
    }
}
