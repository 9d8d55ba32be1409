/*
 * Shows the server reply message on the detail fragment and, when the reply code is 1, leaves the
 * screen with a back press.
 */
package app.eltevan

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.eltevan.EltevanDetailFragment

internal class EltevanBackCallback(private val fragment: EltevanDetailFragment) : BaseObserver<Any>() {
    override fun onNext(data: Any) {
        val json = data as BaseJson<*>
        // A detached fragment has no context, so neither the toast nor the navigation runs.
        if (fragment.context != null) {
            fragment.context?.let { fragment.toast(it, json.msg) }
            if (json.code == 1) {
                fragment.activity?.onBackPressed()
            }
        }
    }
}
