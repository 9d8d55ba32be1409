/*
 * Decrements a cart product's count but never below 1, updates the row's tvCount and posts an
 * update-count message.
 */
package cart.ui

import android.view.View
import android.widget.TextView
import app.rxbus.RxBus
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.CartProduct

class CartMinusListener(
        val product: CartProduct,
        val view: View
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // At 2 the count becomes 1 and a message ending in |1 is posted; at 1 the click does
        // nothing.
        if (product.product_number > 1) {
            product.product_number -= 1
            this.view.findViewById<TextView>(R.id.tvCount).text = "${product.product_number}"
            RxBus.instance.post("fun_updateCount|${product.product_id}|${product.product_spec_id}|${product.product_number}")
        }
    }
}
