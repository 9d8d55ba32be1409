/*
 * Handles a BaseJson reply for OtherFragment by showing its msg as a toast and, when code is 1,
 * posting global_backgroundChange on RxBus.
 */
package app.home.mechanism.menu

import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.my.homepage.OtherFragment
import app.net.BaseObserver
import app.rxbus.RxBus

class OtherFragmentCallback(private val fragment: OtherFragment) : BaseObserver<BaseJson>() {

    public override fun onNext(t: BaseJson) {
        // A fragment with no context drops the reply entirely, including the code 1 broadcast.
        if (fragment.context != null) {
            val ctx = fragment.context
            if (ctx != null) {
                fragment.toast(ctx, t.msg)
            }

            if (t.code == 1) {
                RxBus.getInstance().post("global_backgroundChange")
            }
        }
    }
}
