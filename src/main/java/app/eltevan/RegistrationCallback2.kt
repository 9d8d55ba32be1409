/*
 * Handles the activity details returned to the registration fragment. A code-1 reply with data is
 * bound to the fragment's binding. Its sign-up, fee and payment fields then decide the subtitle
 * text and whether to submit at once. Any other reply only shows its message. The three checks are
 * independent and run in order, so a later one can overwrite the subtitle set by an earlier one.
 */
package app.eltevan

import android.text.TextUtils
import app.rxbus.RxBus
import app.net.BaseObserver
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Eltevan
import com.telnevel.yonglian.module.main.eltevan.EltevanRegistrationFragment

class RegistrationCallback2(@JvmField val fragment: EltevanRegistrationFragment) : BaseObserver<Any>() {
    override fun onSuccess(o: Any) {
        // A patch in changeQuickRedirect can take over onSuccess before the cast.
        if (PatchProxy.proxy(arrayOf<Any?>(o), this, changeQuickRedirect, false, 2154, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        val json = o as BaseJson<*>
        if (PatchProxy.proxy(arrayOf<Any?>(json), this, changeQuickRedirect, false, 2153, arrayOf<Class<*>>(BaseJson::class.java), Void.TYPE).isSupported) {
            return
        }
        if (fragment.context != null) {
            if (json.code == 1 && json.data != null) {
                // setEltevan must run first, because every check below reads mEltevan back from
                // the binding and uses !! on it.
                EltevanRegistrationFragment.fragmentBinding(fragment).setEltevan(json.data as Eltevan)
                // All five conditions are needed for the pay label: for example, is_user_sign_up
                // 1, activity_fee 20, is_paid 0, and both pay_no and pay_amount set.
                if (EltevanRegistrationFragment.fragmentBinding(fragment).mEltevan!!.is_user_sign_up == 1
                        && EltevanRegistrationFragment.fragmentBinding(fragment).mEltevan!!.activity_fee > 0
                        && EltevanRegistrationFragment.fragmentBinding(fragment).mEltevan!!.is_paid == 0
                        && !TextUtils.isEmpty(EltevanRegistrationFragment.fragmentBinding(fragment).mEltevan!!.pay_no)
                        && !TextUtils.isEmpty(EltevanRegistrationFragment.fragmentBinding(fragment).mEltevan!!.pay_amount)) {
                    EltevanRegistrationFragment.fragmentBinding(fragment).subtitleView.text = "支付"
                }
                // Signed up and is_paid 1 gives the registered label whatever the fee. Since
                // is_paid cannot be both 0 and 1, at most one of the two labels applies.
                if (EltevanRegistrationFragment.fragmentBinding(fragment).mEltevan!!.is_user_sign_up == 1
                        && EltevanRegistrationFragment.fragmentBinding(fragment).mEltevan!!.is_paid == 1) {
                    EltevanRegistrationFragment.fragmentBinding(fragment).subtitleView.text = "已报名"
                }
                // Signed up with a fee but an empty pay_no shows progress and calls
                // submitRegistration. This excludes the first check, which needs a non-empty
                // pay_no, but can run after the second when is_paid is 1.
                if (EltevanRegistrationFragment.fragmentBinding(fragment).mEltevan!!.is_user_sign_up == 1
                        && EltevanRegistrationFragment.fragmentBinding(fragment).mEltevan!!.activity_fee > 0
                        && TextUtils.isEmpty(EltevanRegistrationFragment.fragmentBinding(fragment).mEltevan!!.pay_no)) {
                    RxBus.get().post("fun_showProgress|0")
                    EltevanRegistrationFragment.submitRegistration(fragment)
                }
            } else {
                // On a failure code or empty data, the message is shown and the binding is left
                // untouched.
                if (fragment.context != null)
                    fragment.toast(fragment.context!!, json.msg)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
