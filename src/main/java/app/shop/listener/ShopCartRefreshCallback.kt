/*
 * Shows the response message as a toast whenever its code is not 1; a code of 1 does nothing here.
 */
package app.shop.listener

import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.shop.ShopCartFragment
import app.net.BaseObserver

class ShopCartRefreshCallback(val fragment: ShopCartFragment) : BaseObserver<BaseJson<Any>>() {
    override fun onNext(t: BaseJson<Any>) {
        if (t.code != 1) {
            // The toast is skipped while the fragment has no context.
            fragment.context?.let { fragment.toast(it, t.msg) }
        }
    }
}
