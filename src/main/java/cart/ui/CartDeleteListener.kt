/*
 * Long-press handler that posts a delete message with the product's cart_id; returning true
 * consumes the press, so no click follows it.
 */
package cart.ui

import android.view.View
import app.rxbus.RxBus
import com.telnevel.yonglian.base.CartProduct

class CartDeleteListener(
        val product: CartProduct
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        RxBus.instance.post("fun_deleteProduct|${product.cart_id}")
        return true
    }
}
