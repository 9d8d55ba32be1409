/*
 * Increments a cart product's count with no upper bound, shows it in the row's tvCount and posts
 * the product_id, product_spec_id and new count.
 */
package cart.ui

import android.view.View
import android.widget.TextView
import app.rxbus.RxBus
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.CartProduct

class CartPlusListener(
        val product: CartProduct,
        val view: View
) : View.OnClickListener {
    override fun onClick(view: View?) {
        product.product_number += 1
        this.view.findViewById<TextView>(R.id.tvCount).text = "${product.product_number}"
        RxBus.instance.post("fun_updateCount|${product.product_id}|${product.product_spec_id}|${product.product_number}")
    }
}
