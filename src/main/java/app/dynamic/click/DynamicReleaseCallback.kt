/*
 * Handles the reply to releasing a dynamic from VideoAddFragment. It talks to the rest of the app
 * only through RxBus string events. Both onResult and onError first post fun_showProgress|1. On
 * code 1, onResult then posts global_releaseDynamic followed by fun_popBackStack|1, in that order.
 */
package app.dynamic.click

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.dynamic.VideoAddFragment
import app.rxbus.RxBus
import app.net.BaseObserver

class DynamicReleaseCallback(val fragment:VideoAddFragment) : BaseObserver<Any>() {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onResult(o: Any) {
        if (PatchProxy.proxy(arrayOf(o), this, changeQuickRedirect, false, 2490, arrayOf<Class<*>?>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        val `object` = o as BaseJson<*>
        if (PatchProxy.proxy(arrayOf(`object`), this, changeQuickRedirect, false, 2489, arrayOf(BaseJson::class.java), Void.TYPE).isSupported) {
            return
        }
        // This is posted before the context check, so it goes out even when the fragment has
        // already been detached.
        RxBus.instance().post("fun_showProgress|1")
        if (fragment.context != null) {
            fragment.context?.let { fragment.toast(it, `object`.msg) }
            if (`object`.code == 1) {
                RxBus.instance().post("global_releaseDynamic")
                RxBus.instance().post("fun_popBackStack|1")
            }
        }
    }

    override fun onError(e: Throwable) {
        if (PatchProxy.proxy(arrayOf(e), this, changeQuickRedirect, false, 2491, arrayOf<Class<*>?>(Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        // This posts the same event as onResult, before the base class handles the error.
        RxBus.instance().post("fun_showProgress|1")
        super.onError(e)
    }
}
