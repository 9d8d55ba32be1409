/*
 * Fills the pay fragment's type list from a server reply and applies the server's default choice
 * to the adapter.
 */
package app.shop.pay.ui

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.PayDetail
import com.telnevel.yonglian.module.main.shop.pay.PayFragment

/**
 * 获取支付方式。
 */
class PaymentListCallback(private val fragment: PayFragment) : BaseObserver<BaseJson<PayDetail>>() {

    override fun onNext(base: BaseJson<PayDetail>) {
        if (fragment.context == null) return
        if (base.code == 1 && base.data != null) {
            val detail = base.data
            // An empty payment_list changes nothing and shows no toast.
            if (detail.payment_list.isNotEmpty()) {
                // Items are appended to payTypes, then select_type becomes the checked type and
                // every row is rebound.
                fragment.payTypes.addAll(detail.payment_list)
                PayFragment.getAdapterOf(fragment).selectedTypeId = detail.select_type
                PayFragment.getAdapterOf(fragment).notifyDataSetChanged()
            }
        } else {
            fragment.context?.let { fragment.toast(it, base.msg) }
        }
    }
}
