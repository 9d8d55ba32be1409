/*
 * Handles voting. Without a deviceId it sends the user to sign in; otherwise it opens vote_url in
 * the web view with the deviceId appended as user_token.
 */
package app.eltevan

import android.text.TextUtils
import android.view.View
import app.common.AppConfig
import app.rxbus.RxBus
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Eltevan

class VoteClickListener(@JvmField val json: BaseJson<*>) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 2027, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null or empty deviceId means no vote page is opened, only the sign-in route.
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.get().post("goto_signIn")
        } else {
            // The token is joined with & and not ?, so vote_url is expected to carry a query
            // already. A url ending in ?id=3 with deviceId abc becomes ?id=3&user_token=abc.
            RxBus.get().post("goto_web|" + (json.data as Eltevan).vote_url + "&user_token=" + AppConfig.deviceId)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
