/*
 * Routes a tap on a loaded Graphic's repost block through RxBus, using repost_type to pick the
 * prefix. Unlike the adapter listeners, it has no click gate.
 */
package app.dynamic.click

import android.view.View
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Graphic
import app.rxbus.RxBus

class RepostClickListener2(private val json: BaseJson<Graphic>) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Types other than 1 and 2 post nothing.
        when (json.data.repost.repost_type) {
            1 -> {
                RxBus.getInstance().post("goto_dynamicDetail|" + json.data.repost.id)
            }
            2 -> {
                RxBus.getInstance().post("goto_eltevanDetail|" + json.data.repost.id)
            }
        }
    }
}
