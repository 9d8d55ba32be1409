package app.slide.listener

import android.view.View
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Eltevan
import app.rxbus.RxBus

/**
 * Posts "goto_other|" plus the user_id of the Eltevan in the reply.
 */
class GotoOtherUserClick(private val json: BaseJson<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        RxBus.getInstance().post("goto_other|" + (json.data as Eltevan).user_id)
    }
}
