/*
 * Handles a server reply for the dynamic detail screen. It shows the reply's message as a toast
 * and, when the code is 1, calls onBackPressed on the hosting activity to leave the screen. The
 * body runs only if neither PatchProxy guard reports the call as handled.
 */
package app.dynamic.click

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment
import app.net.BaseObserver

class CloseOnSuccessCallback(val fragment: DynamicDetailFragment) : BaseObserver<Any>() {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onResult(o: Any) {
        // Returns early when PatchProxy reports this call as handled through changeQuickRedirect.
        // Otherwise the normal body below runs.
        if (PatchProxy.proxy(arrayOf(o), this, changeQuickRedirect, false, 2308, arrayOf<Class<*>?>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        val `object` = o as BaseJson<*>
        if (PatchProxy.proxy(arrayOf(`object`), this, changeQuickRedirect, false, 2307, arrayOf(BaseJson::class.java), Void.TYPE).isSupported) {
            return
        }
        // A detached fragment has no context, so neither the toast nor the back navigation
        // happens.
        if (fragment.context != null) {
            fragment.context?.let { fragment.toast(it, `object`.msg) }
            if (`object`.code == 1) {
                fragment.activity?.onBackPressed()
            }
        }
    }
}
