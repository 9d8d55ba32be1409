/*
 * Observer for publishing a post from DynamicAddFragment that reports the outcome as RxBus string
 * events. Success and error both post "fun_showProgress|1". On success the server message is also
 * shown, and code 1 further posts "global_releaseDynamic" and "fun_popBackStack|1".
 */
package app.dynamic.click

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.dynamic.DynamicAddFragment
import app.net.BaseObserver
import app.rxbus.RxBus

class PublishCallback(val fragment: DynamicAddFragment) : BaseObserver<Any>() {
    override fun onSuccess(o: Any) {
        if (PatchProxy.proxy(arrayOf<Any?>(o), this, changeQuickRedirect, false, 2208, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported){
            return
        }
        val json = o as BaseJson<*>
        if (!PatchProxy.proxy(arrayOf<Any?>(json), this, changeQuickRedirect, false, 2207, arrayOf<Class<*>>(BaseJson::class.java), Void.TYPE).isSupported){
            // Posted before the context check, so it goes out even when the fragment is already
            // detached.
            RxBus.instance.post("fun_showProgress|1")
            if (fragment.context != null) {
                val context = fragment.context
                if (context != null) {
                    fragment.toast(context, json.msg)
                }
                // Only code 1 broadcasts the new post and leaves the screen; any other code keeps
                // the form open with the message shown.
                if (json.code == 1) {
                    RxBus.instance.post("global_releaseDynamic")
                    RxBus.instance.post("fun_popBackStack|1")
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        if (PatchProxy.proxy(arrayOf<Any?>(e), this, changeQuickRedirect, false, 2209, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE).isSupported){
            return
        }
        // The progress event is posted first, then BaseObserver's own error handling runs.
        RxBus.instance.post("fun_showProgress|1")
        super.onError(e)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
