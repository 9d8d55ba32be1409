/*
 * Click handler that, when the adapter allows the click, posts a pay message on RxBus with the
 * bound order's pay_no and pay_amount followed by a fixed 3.
 */
package app.order.ui

import android.view.View
import app.ui.binding.OrderBinding
import app.rxbus.RxBus

class PayOrderListener(
        val adapter: OrderAdapter,
        val binding: OrderBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!adapter.allowClick()) return
        RxBus.instance.post("goto_pay|${binding.order!!.pay_no}|${binding.order!!.pay_amount}|3")
    }
}
