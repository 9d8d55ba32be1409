/*
 * Click handler for a cart product row. It flips the product's is_checked, swaps the row's
 * ic_check icon to match, and posts an update-check message carrying the cart_id.
 */
package cart.ui

import android.view.View
import android.widget.ImageView
import app.rxbus.RxBus
import app.image.request.ImageLoader
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.CartProduct

class CartCheckListener(
        val product: CartProduct,
        val view: View
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A value of 1 becomes 0, and any other value becomes 1.
        product.is_checked = if (product.is_checked == 1) 0 else 1
        if (product.is_checked == 1) {
            ImageLoader.with(this.view)
                    .load(R.drawable.ic_checked)
                    .into(this.view.findViewById<ImageView>(R.id.ic_check))
        } else {
            ImageLoader.with(this.view)
                    .load(R.drawable.ic_uncheck)
                    .into(this.view.findViewById<ImageView>(R.id.ic_check))
        }
        RxBus.instance.post("fun_updateCheck|${product.cart_id}")
    }
}
