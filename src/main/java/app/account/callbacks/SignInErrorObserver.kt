/*
 * Handles the reply to a sign-in code request and stops the countdown unless the reply carries
 * code 1 while the fragment is still attached. Any error stops it too.
 */
package app.account.callbacks

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.my.account.SignInFragment

class SignInErrorObserver(private val fragment: SignInFragment) : BaseObserver<BaseJson<*>>() {

    override fun onNext(t: BaseJson<*>) {
        // The flag stays true when the fragment is detached, so the countdown is stopped in that
        // case as well.
        var cancel = true
        if (fragment.context != null) {
            fragment.context?.let { fragment.toast(it, t.msg) }
            if (t.code == 1) cancel = false
        }
        if (cancel) fragment.countdownTimer?.let {
            fragment.countdownTask?.cancel() // gives the code button back
            it.cancel()
            it.purge()
        }
    }

    override fun onError(e: Throwable) {
        fragment.countdownTimer?.let {
            fragment.countdownTask?.cancel()
            it.cancel()
            it.purge()
        }
    }
}
