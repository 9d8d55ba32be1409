/*
 * Posts fun_followUser with the bound headline's user id on RxBus once allowClick permits; it
 * throws if no headline is bound.
 */
package app.home.mechanism.menu

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.HeadlineBinding

internal class FollowHeadlineListener(
        private val presenter: HeadlineAdapter,
        private val binding: HeadlineBinding) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!presenter.allowClick()) {
            return
        }
        RxBus.getInstance().post("fun_followUser|" + binding.headline!!.user_id)
    }
}
