/*
 * Handles a request result for ProductDetailFragment by showing the response's msg as a toast and
 * then dismissing the fragment's dialog if one is set.
 */
package app.shop.product.adapter

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.shop.product.ProductDetailFragment

class ProductDetailRequestCallback(private val fragment: ProductDetailFragment)
    : BaseObserver<Any>() {

    override fun onNext(data: Any) {
        val json = data as BaseJson<*>
        // 有上下文时才提示
        val cx = fragment.context
        // fragment.context is null once the fragment is detached, so the toast is skipped there,
        // but the dialog is still dismissed.
        if (cx != null)
            fragment.toast(cx, json.msg)

        if (fragment.dialog != null)
            fragment.dialog!!.dismiss()
    }
}
