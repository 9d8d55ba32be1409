/*
 * Routes a click either to sign-in or to a follow request: with an empty device ID it posts
 * goto_signIn, otherwise fun_followUser with the user's id.
 */
package app.slide.listener

import android.text.TextUtils
import android.view.View
import app.common.AppConfig
import app.rxbus.RxBus
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.User

class FollowUserClickListener(private val json: BaseJson<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (TextUtils.isEmpty(AppConfig.deviceId))
            RxBus.getInstance().post("goto_signIn")
        else
            RxBus.getInstance().post("fun_followUser|" + (json.data as User).user_id)
    }
}
