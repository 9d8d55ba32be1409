/*
 * Shows the server message after a password change and, when code is 1, returns from the screen by
 * pressing back.
 */
package app.account.callbacks

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.my.account.PasswordFragment

class PasswordResultObserver(private val fragment: PasswordFragment) : BaseObserver<BaseJson<*>>() {

    override fun onNext(t: BaseJson<*>) {
        // A detached fragment gets no toast and no navigation.
        if (fragment.context == null) return
        fragment.context?.let { fragment.toast(it, t.msg) }
        if (t.code == 1) fragment.activity?.onBackPressed()
    }
}
