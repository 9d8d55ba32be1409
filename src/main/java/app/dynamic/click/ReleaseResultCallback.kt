/*
 * Handles the result of a release request: it shows the server message, and on code 1 it posts
 * "global_releaseDynamic" and then "fun_popBackStack|1" on RxBus.
 */
package app.dynamic.click

import app.net.BaseObserver
import app.rxbus.RxBus
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.dynamic.DynamicForwardFragment

class ReleaseResultCallback(private val fragment: DynamicForwardFragment) :
    BaseObserver<BaseJson<*>>() {

    override fun onNext(baseJson: BaseJson<*>) {
        // Without a context nothing happens, not even the toast.
        if (fragment.context != null) {
            fragment.context?.let { fragment.toast(it, baseJson.msg) }
            if (baseJson.code == 1) {
                // The release broadcast goes out before the pop request.
                RxBus.get().post("global_releaseDynamic")
                RxBus.get().post("fun_popBackStack|1")
            }
        }
    }
}
