/*
 * Turns a tap on a recommendation row into an RxBus "goto_other|<user_id>" message, unless the
 * adapter currently refuses clicks.
 */
package app.home.channel

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.RecommendBinding

class FollowButtonClickListener(val adapter: RecommendAdapter, val binding: RecommendBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!adapter.allowClick()) return
        RxBus.getInstance().post("goto_other|" + binding.recommend!!.user_id)
    }
}
