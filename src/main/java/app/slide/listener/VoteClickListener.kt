/*
 * Handles vote clicks on an Eltevan item. A user without a device id gets a "goto_signIn" event;
 * otherwise a "goto_web|" event carries the item's vote_url with the device id appended as
 * user_token.
 */
package app.slide.listener

import android.text.TextUtils
import android.view.View
import app.common.AppConfig
import app.rxbus.RxBus
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Eltevan

class VoteClickListener constructor(private val item: BaseJson<Eltevan>) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 3198, arrayOf<Class<*>?>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // TextUtils.isEmpty treats a null deviceId the same as an empty one.
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getInstance().post("goto_signIn")
        } else {
            // The token is joined with "&" rather than "?", so vote_url "vote?id=5" becomes
            // "goto_web|vote?id=5&user_token=" followed by the id.
            RxBus.getInstance().post("goto_web|" + (item.data.vote_url + "&user_token=" + AppConfig.deviceId))
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
