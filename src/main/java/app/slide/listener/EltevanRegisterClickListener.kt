/*
 * Handles clicks on the registration button of SlideEltevanDetailFragment. With no stored device
 * id it posts "goto_signIn" on the RxBus; otherwise it posts "goto_eltevanRegistration|" with the
 * fragment's activityId, but only while signUpOpen is true.
 */
package app.slide.listener

import android.text.TextUtils
import android.view.View
import app.common.AppConfig
import app.rxbus.RxBus
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.slide.SlideEltevanDetailFragment

class EltevanRegisterClickListener constructor(private val holder: SlideEltevanDetailFragment.EltevanObserver) :
        View.OnClickListener {
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 3197, arrayOf<Class<*>?>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // TextUtils.isEmpty treats both a null and an empty deviceId as not signed in.
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getInstance().post("goto_signIn")
        } else {
            // When signup is closed, a signed-in click does nothing; with it open, activityId 7
            // posts "goto_eltevanRegistration|7".
            if (holder.fragment.signUpOpen) {
                RxBus.getInstance().post("goto_eltevanRegistration|" + holder.fragment.activityId)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
