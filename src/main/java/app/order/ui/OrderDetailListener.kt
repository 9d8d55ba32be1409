/*
 * Click handler that, when the adapter allows the click, posts an order-detail message on RxBus
 * keyed by the bound order's order_no.
 */
package app.order.ui

import android.view.View
import app.ui.binding.OrderBinding
import app.rxbus.RxBus

class OrderDetailListener(
        val adapter: OrderAdapter,
        val binding: OrderBinding
) :View.OnClickListener{
    override fun onClick(view: View?) {
        if (!adapter.allowClick()) return
        RxBus.instance.post("goto_orderDetail|${binding.order!!.order_no}")
    }
}
