/*
 * Handles a string reply: with code 1 and data present, it starts PayFragment's pay thread with
 * that string, otherwise it toasts msg; replies after detach are ignored.
 */
package app.shop.pay.ui

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.shop.pay.PayFragment

class PayUrlCallback(private val fragment: PayFragment) : BaseObserver<BaseJson<String>>() {

    override fun onNext(base: BaseJson<String>) {
        if (fragment.context == null) return
        if (base.code == 1 && base.data != null) {
            PayFragment.startPayThread(fragment, base.data)
        } else {
            fragment.context?.let { fragment.toast(it, base.msg) }
        }
    }
}
