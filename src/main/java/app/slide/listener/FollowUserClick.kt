package app.slide.listener

import android.view.View
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Eltevan
import app.rxbus.RxBus

/**
 * Posts "fun_followUser|" plus the user_id of the Eltevan in the reply.
 */
class FollowUserClick(private val json: BaseJson<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        RxBus.getInstance().post("fun_followUser|" + (json.data as Eltevan).user_id)
    }
}
