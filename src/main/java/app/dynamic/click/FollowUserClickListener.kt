/*
 * Posts a follow event on the RxBus carrying the user_id of the Graphic held in the json's data,
 * so that data must be a Graphic.
 */
package app.dynamic.click

import android.view.View
import app.rxbus.RxBus
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Graphic

class FollowUserClickListener(private val json: BaseJson<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        RxBus.getInstance()!!.post("fun_followUser|" + (json.data as Graphic).user_id)
    }
}
