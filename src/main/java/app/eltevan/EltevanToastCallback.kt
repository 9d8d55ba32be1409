/*
 * Toasts the server reply message on the detail fragment while it still has a context, and ignores
 * the result code.
 */
package app.eltevan

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.eltevan.EltevanDetailFragment

internal class EltevanToastCallback(private val fragment: EltevanDetailFragment) : BaseObserver<Any>() {
    override fun onNext(data: Any) {
        val json = data as BaseJson<*>
        if (fragment.context != null) {
            fragment.context?.let { fragment.toast(it, json.msg) }
        }
    }
}
