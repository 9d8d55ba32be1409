/*
 * Shows the server message and, when code is 1, leaves the forget-password screen by pressing
 * back.
 */
package app.account.callbacks

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.my.account.ForgetFragment

class ForgetResultObserver(private val fragment: ForgetFragment) : BaseObserver<BaseJson<*>>() {

    override fun onNext(t: BaseJson<*>) {
        // Once the fragment is detached, it skips all UI work.
        if (fragment.context == null) return
        fragment.context?.let { fragment.toast(it, t.msg) }
        if (t.code == 1) fragment.activity?.onBackPressed()
    }
}
