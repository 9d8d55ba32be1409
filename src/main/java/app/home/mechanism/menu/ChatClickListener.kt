/*
 * On click, posts a sign-in event when no token is set, otherwise a "goto_chat|" event carrying
 * the user id of item's fragment.
 */
package app.home.mechanism.menu

import android.text.TextUtils
import android.view.View
import app.common.AppConfig
import app.rxbus.RxBus
import com.telnevel.yonglian.module.main.my.homepage.OtherFragment

class ChatClickListener(private val item: OtherFragment.UserInfoObserver) : View.OnClickListener {

    override fun onClick(view: View) {
        if (TextUtils.isEmpty(AppConfig.token)) {
            RxBus.default!!.post("goto_signIn")
        } else {
            RxBus.default!!.post("goto_chat|" + item.fragment.userId)
        }
    }
}
