/*
 * Handles a server reply on the order list screen. It toasts the message, and on code 1 it sets
 * paging back to page 1 and reloads the orders.
 */
package app.order.ui

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.shop.order.OrderFragment
import app.net.BaseObserver

class OrderListRefreshCallback(@JvmField val fragment: OrderFragment) : BaseObserver<Any>() {
    public override fun onNext(result: Any) {
        // Both PatchProxy checks run before any effect, so a patch for either signature replaces
        // the whole handling.
        if (PatchProxy.proxy(arrayOf<Any>(result),this,changeQuickRedirect,false, 4971, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported){
            return
        }
        val baseJson = result as BaseJson<*>
        if (PatchProxy.proxy(arrayOf<Any>(baseJson),this,changeQuickRedirect,false, 4970, arrayOf<Class<*>>(BaseJson::class.java), Void.TYPE).isSupported){
            return
        }
        val context: Context? = fragment.context
        if (context != null) {
            fragment.toast(context, baseJson.msg)
        }
        // Page must be reset before loadOrders runs. For example, after load-more reached page 4,
        // a successful reply reloads from 1. Failure codes leave page unchanged.
        if (fragment.context != null && baseJson.code == 1) {
            fragment.page = 1
            fragment.loadOrders()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
