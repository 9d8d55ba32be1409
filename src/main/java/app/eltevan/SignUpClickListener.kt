/*
 * Handles the sign-up button on the detail fragment. Without a deviceId it sends the user to sign
 * in; otherwise it opens registration for the fragment's activity when canSignUp allows it.
 */
package app.eltevan

import android.text.TextUtils
import android.view.View
import app.common.AppConfig
import app.rxbus.RxBus
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.eltevan.EltevanDetailFragment

class SignUpClickListener(@JvmField val holder: EltevanDetailFragment.DetailCallback) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 2026, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // TextUtils.isEmpty counts both null and "" as not signed in.
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.get().post("goto_signIn")
        } else {
            // With canSignUp false the click does nothing, and with eltevanId 7 the message is
            // goto_eltevanRegistration|7.
            if (holder.owner.canSignUp)
                RxBus.get().post("goto_eltevanRegistration|" + holder.owner.eltevanId)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
