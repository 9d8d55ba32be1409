/*
 * Handles the result of submitting the registration form. A code-1 reply for an activity with a
 * fee hands on to submitRegistration and returns at once; a code-1 reply with no fee leaves the
 * screen. Every other path, error included, hides the progress indicator and removes the token and
 * activity_id entries from the fragment's answers.
 */
package app.eltevan

import app.rxbus.RxBus
import app.net.BaseObserver
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.eltevan.EltevanRegistrationFragment

class SignUpCallback(@JvmField val fragment: EltevanRegistrationFragment) : BaseObserver<Any>() {
    override fun onSuccess(o: Any) {
        if (PatchProxy.proxy(arrayOf<Any?>(o), this, changeQuickRedirect, false, 2164, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        val json = o as BaseJson<*>
        if (PatchProxy.proxy(arrayOf<Any?>(json), this, changeQuickRedirect, false, 2163, arrayOf<Class<*>>(BaseJson::class.java), Void.TYPE).isSupported) {
            return
        }
        // The server message is shown whenever the fragment still has a context, whatever the
        // code.
        if (fragment.context != null)
            fragment.toast(fragment.context!!, json.msg)
        if (json.code == 1) {
            // Code 1 with activity_fee 20 goes on to submitRegistration, and with 0 it goes back.
            // mEltevan must already be bound, or !! throws.
            if (EltevanRegistrationFragment.fragmentBinding(fragment).mEltevan!!.activity_fee > 0) {
                EltevanRegistrationFragment.submitRegistration(fragment)
                // This early return skips the cleanup below, so on the fee path the progress
                // indicator stays and token and activity_id remain in answers.
                return
            }
            if (fragment.activity != null)
                fragment.activity!!.onBackPressed()
        }
        // fun_showProgress|1 is the counterpart of the |0 posted before submitRegistration in
        // RegistrationCallback2.
        RxBus.get().post("fun_showProgress|1")
        fragment.answers.remove("token")
        fragment.answers.remove("activity_id")
    }

    /**
     * A failed request runs the same cleanup before the base observer handles the error.
     */
    override fun onError(e: Throwable) {
        if (PatchProxy.proxy(arrayOf<Any?>(e), this, changeQuickRedirect, false, 2165, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        RxBus.get().post("fun_showProgress|1")
        fragment.answers.remove("token")
        fragment.answers.remove("activity_id")
        super.onError(e)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
