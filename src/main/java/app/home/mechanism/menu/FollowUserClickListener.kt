/*
 * On click, posts a sign-in event when no token is set, otherwise "fun_followUser|" plus the user
 * id from json.data.
 */
package app.home.mechanism.menu

import android.text.TextUtils
import android.view.View
import app.common.AppConfig
import app.rxbus.RxBus
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.User

class FollowUserClickListener(private val json: BaseJson) : View.OnClickListener {

    override fun onClick(view: View) {
        if (TextUtils.isEmpty(AppConfig.token)) {
            RxBus.default!!.post("goto_signIn")
        } else {
            // json.data must hold a User, or the cast throws.
            RxBus.default!!.post("fun_followUser|" + (json.data as User).user_id)
        }
    }
}
