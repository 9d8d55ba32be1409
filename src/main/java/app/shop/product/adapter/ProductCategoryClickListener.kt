/*
 * Handles a tap on a category row by posting a string event on RxBus made of an action name, a
 * pipe and the category id, for example "fun_changeCategory|7" for id 7.
 */
package app.shop.product.adapter

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.AbstractProductCategoryBinding

class ProductCategoryClickListener(private val adapter: ProductCategoryAdapter,
                                   private val binding: AbstractProductCategoryBinding) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!adapter.allowClick()) return

        // 要跳转
        if (binding.selected) {
            RxBus.getDefault().post("goto_shopSearch|" + binding.category!!.id)
        } else {
            // Stored before posting, so the row for this id gets the highlight background the next
            // time it is bound.
            adapter.selectedCategoryId=binding.category!!.id
            RxBus.getDefault().post("fun_changeCategory|" + adapter.selectedCategoryId)
        }
    }
}
