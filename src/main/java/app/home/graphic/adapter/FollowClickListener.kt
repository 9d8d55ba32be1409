/*
 * Posts a follow request for one fixed Graphic's user_id onto RxBus when its view is clicked.
 */
package app.home.graphic.adapter

import android.view.View
import app.rxbus.RxBus
import com.telnevel.yonglian.base.Graphic

class FollowClickListener(private val graphic: Graphic) : View.OnClickListener {
    override fun onClick(v: View?) {
        RxBus.instance.post("fun_followUser|" + graphic.user_id)
    }
}
