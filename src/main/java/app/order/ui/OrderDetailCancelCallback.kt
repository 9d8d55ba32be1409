/*
 * Handles the server's reply to an order cancellation on the detail screen. It toasts the message,
 * and on code 1 it reloads the detail and posts "global_orderChange" on RxBus for any subscriber.
 * Once the fragment has lost its context, nothing is reloaded or posted, even on success.
 */
package app.order.ui

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.shop.order.OrderDetailFragment
import app.net.BaseObserver
import app.rxbus.RxBus

class OrderDetailCancelCallback(@JvmField val fragment: OrderDetailFragment) : BaseObserver<Any>() {
    public override fun onNext(result: Any) {
        // Both PatchProxy checks run before any effect, so a patch for either signature replaces
        // the whole handling.
        if (PatchProxy.proxy(arrayOf<Any>(result),this,changeQuickRedirect,false, 4942, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported){
            return
        }
        val baseJson = result as BaseJson<*>
        if (PatchProxy.proxy(arrayOf<Any>(baseJson),this,changeQuickRedirect,false, 4941, arrayOf<Class<*>>(BaseJson::class.java), Void.TYPE).isSupported){
            return
        }
        val context: Context? = fragment.context
        if (context != null) {
            fragment.toast(context, baseJson.msg)
        }
        // Context is read again from the fragment rather than reusing the local value. Any code
        // other than 1 produces only the toast.
        if (fragment.context != null && baseJson.code == 1) {
            fragment.loadOrderDetail()
            RxBus.getInstance().post("global_orderChange")
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
