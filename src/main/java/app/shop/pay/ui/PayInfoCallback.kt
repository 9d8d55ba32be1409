/*
 * Handles a server reply: with code 1 and data present, the JSON goes to
 * PayFragment.sendWxPayRequest; otherwise the server's msg is toasted.
 */
package app.shop.pay.ui

import com.google.gson.JsonObject
import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.shop.pay.PayFragment

class PayInfoCallback(private val fragment: PayFragment) : BaseObserver<BaseJson<JsonObject>>() {

    override fun onNext(base: BaseJson<JsonObject>) {
        // Replies arriving after the fragment detaches are ignored.
        if (fragment.context == null) return
        if (base.code == 1 && base.data != null) {
            PayFragment.sendWxPayRequest(fragment, base.data)
        } else {
            fragment.context?.let { fragment.toast(it, base.msg) }
        }
    }
}
