/*
 * Takes a network result, and when it is a BaseJson whose code is 1 and whose data is non-null,
 * sets that data as an Address on the fragment's binding.
 */
package app.order.ui

import app.net.BaseObserver
import com.telnevel.yonglian.base.Address
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.shop.order.OrderConfirmFragment

class AddressCallback(private val fragment: OrderConfirmFragment) : BaseObserver<Any>() {
    override fun onNext(t: Any) {
        val json = t as BaseJson<*>
        if (json.code == 1 && json.data != null) {
            val address = json.data as Address
            OrderConfirmFragment.bindingOf(fragment).address = address
        }
    }
}
