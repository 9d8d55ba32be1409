/*
 * On click, posts goto_signIn when no device ID is stored, or else goto_chat followed by the user
 * id held by the other-user fragment.
 */
package app.slide.listener

import android.text.TextUtils
import android.view.View
import app.common.AppConfig
import app.rxbus.RxBus
import com.telnevel.yonglian.module.main.home.slide.SlideOtherFragment

class OtherChatClickListener(private val holder: SlideOtherFragment.UserCallback) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (TextUtils.isEmpty(AppConfig.deviceId))
            RxBus.getInstance().post("goto_signIn")
        else
            RxBus.getInstance().post("goto_chat|" + holder.fragment.userId)
    }
}
