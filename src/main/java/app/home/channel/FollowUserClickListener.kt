/*
 * Posts an RxBus "fun_followUser|<user_id>" message when the follow button of a bound
 * recommendation is tapped.
 */
package app.home.channel

import android.view.View
import app.rxbus.RxBus
import com.telnevel.yonglian.base.Recommend

class FollowUserClickListener(val recommend: Recommend) : View.OnClickListener {
    override fun onClick(v: View) {
        RxBus.getInstance().post("fun_followUser|" + recommend.user_id)
    }
}
