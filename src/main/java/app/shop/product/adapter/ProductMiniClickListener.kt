/*
 * Opens product detail on a row tap by posting "goto_productDetail|" plus the bound product_id on
 * RxBus, for example "goto_productDetail|42", when the adapter allows the click.
 */
package app.shop.product.adapter

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.ProductBinding2

class ProductMiniClickListener(private val adapter: ProductMiniAdapter,
                                   private val binding: ProductBinding2) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!adapter.allowClick()) return

        // 要跳转
        RxBus.getDefault().post("goto_productDetail|" + binding.mProduct!!.product_id)
    }
}
