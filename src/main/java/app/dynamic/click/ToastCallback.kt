/*
 * Reply handler for the dynamic detail screen that only shows the reply's message as a toast. It
 * does this whatever the code is, and it changes no fragment state.
 */
package app.dynamic.click

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment
import app.net.BaseObserver

class ToastCallback(val fragment: DynamicDetailFragment) : BaseObserver<Any>() {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onResult(o: Any) {
        if (PatchProxy.proxy(arrayOf(o), this, changeQuickRedirect, false, 2312, arrayOf<Class<*>?>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        // A reply of any other type fails this cast with ClassCastException before any toast
        // appears.
        val `object` = o as BaseJson<*>
        if (PatchProxy.proxy(arrayOf(`object`), this, changeQuickRedirect, false, 2311, arrayOf(BaseJson::class.java), Void.TYPE).isSupported) {
            return
        }
        if (fragment.context != null) {
            fragment.context?.let { fragment.toast(it, `object`.msg) }
        }
    }
}
