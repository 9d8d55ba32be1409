/*
 * Handles the server reply to a sign-up request made from SignUpFragment. When the fragment still
 * has a context, the reply's message is toasted. A failure code or a network error restores the
 * verification-code button: on the activity's UI thread the fragment's countdownTimer is cancelled
 * and purged, the button text is reset to the get-verify-code string, and the fragment is attached
 * again as its click listener. Each method first asks PatchProxy whether a patch takes over its
 * body, and returns at once if one does.
 */
package app.account.callbacks

import android.content.Context
import app.net.BaseObserver
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.my.account.SignUpFragment

class SignUpCallback(private val fragment: SignUpFragment) : BaseObserver<Any>() {
    companion object {
        /**
         * Patch hook that PatchProxy consults on each call; while it stays null, proxy reports the
         * call unsupported and the method's own body runs.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResult(o: Any) {
        if (PatchProxy.proxy(arrayOf<Any>(o), this, changeQuickRedirect, false, 3943,
                arrayOf<Class<*>>(Object::class.java), Void.TYPE).isSupported) {
            return
        }
        // The observer is typed Any, so the reply must be cast; a reply that is not a BaseJson
        // throws ClassCastException here.
        val json = o as BaseJson<*>
        if (!PatchProxy.proxy(arrayOf<Any>(json), this, changeQuickRedirect, false, 3942,
                arrayOf<Class<*>>(BaseJson::class.java), Void.TYPE).isSupported) {
            if (fragment.context != null) {
                val context: Context? = fragment.context
                context?.let { fragment.toast(it, json.msg) }
                // Any code other than 1 counts as a failure, so code 0 re-enables the button at
                // once; on code 1 the countdown keeps running.
                if (json.code != 1) {
                    // Views may only be changed on the main thread, so the reset is posted to the
                    // activity; if no activity is attached, the reset is skipped.
                    fragment.activity?.runOnUiThread {//此方法下的代码都在主线程中执行
                        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 3946,
                                arrayOfNulls(0), Void.TYPE).isSupported) {
                            return@runOnUiThread
                        }
                        //停止定时器
                        if (fragment.countdownTimer != null) {
                            // The timer is stopped before the text is reset so that a pending tick
                            // cannot overwrite the restored label.
                            fragment.countdownTimer!!.cancel()
                            fragment.countdownTimer!!.purge()
                        }
                        SignUpFragment.bindingOf(fragment).setCodeText(fragment.getString(R.string.get_verify_code))
                        // Attaching the fragment as listener again lets the next tap request a new
                        // code.
                        SignUpFragment.bindingOf(fragment).tvVerify.setOnClickListener(fragment)
                    }
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        if (PatchProxy.proxy(arrayOf<Any>(e), this, changeQuickRedirect, false, 3944,
                arrayOf<Class<*>>(Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        // After the base observer handles the error, the button is reset the same way as for a
        // failure code, but no message is toasted.
        super.onError(e)
        fragment.activity?.runOnUiThread {//此方法下的代码都在主线程中执行
            if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 3945,
                    arrayOfNulls(0), Void.TYPE).isSupported) {
                return@runOnUiThread
            }
            //停止定时器
            if (fragment.countdownTimer != null) {
                fragment.countdownTimer!!.cancel()
                fragment.countdownTimer!!.purge()
            }
            SignUpFragment.bindingOf(fragment).setCodeText(fragment.getString(R.string.get_verify_code))
            SignUpFragment.bindingOf(fragment).tvVerify.setOnClickListener(fragment)
        }
    }
}
