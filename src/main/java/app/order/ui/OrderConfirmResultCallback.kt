/*
 * Handles the server's reply to an order submission on the confirm screen. It toasts the reply
 * message, and on success it hands payment over through an RxBus string event.
 */
package app.order.ui

import android.content.Context
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.shop.order.OrderConfirmFragment
import app.net.BaseObserver
import app.rxbus.RxBus

class OrderConfirmResultCallback(@JvmField val fragment: OrderConfirmFragment) : BaseObserver<Any>() {

    public override fun onNext(result: Any) {
        // Both PatchProxy checks come before any effect, so a patch for either signature replaces
        // the whole handling.
        if (PatchProxy.proxy(arrayOf<Any>(result),this,changeQuickRedirect,false, 4920, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported){
            return
        }
        val baseJson = result as BaseJson<*>
        if (PatchProxy.proxy(arrayOf<Any>(baseJson),this,changeQuickRedirect,false, 4919, arrayOf<Class<*>>(BaseJson::class.java), Void.TYPE).isSupported){
            return
        }
        // The toast is skipped when the fragment has no context, such as when it is not attached.
        // The payment event below is still posted.
        val context: Context? = fragment.context
        if (context != null) {
            fragment.toast(context, baseJson.msg)
        }
        // Success means code 1 with data present. data must then be a JsonObject holding pay_no
        // and pay_amount, or the cast or asString throws.
        if (baseJson.code == 1 && baseJson.data != null) {
            val orderType = if (fragment.fromCart) 2 else 1
            // The event is one pipe-separated string. For example, pay_no P1 and pay_amount 9.90
            // from the cart give "goto_pay|P1|9.90|2", while a non-cart order ends in 1.
            RxBus.getInstance().post("goto_pay|" + (baseJson.data as JsonObject).get("pay_no").asString + '|' + (baseJson.data as JsonObject).get("pay_amount").asString + '|' + orderType)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
