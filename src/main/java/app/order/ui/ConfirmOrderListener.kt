/*
 * Click handler that, when the adapter allows the click, posts a confirm message on RxBus carrying
 * the bound order's order_no.
 */
package app.order.ui

import android.view.View
import app.ui.binding.OrderBinding
import app.rxbus.RxBus

class ConfirmOrderListener(
        val adapter: OrderAdapter,
        val binding: OrderBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!adapter.allowClick()) return
        RxBus.instance.post("fun_confirmOrder|${binding.order!!.order_no}")
    }
}
