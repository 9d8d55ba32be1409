/*
 * Posts fun_like for the bound headline on RxBus, with a fixed 10 field before the headline id; it
 * throws if no headline is bound.
 */
package app.home.mechanism.menu

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.HeadlineBinding

internal class LikeHeadlineListener(
        private val presenter: HeadlineAdapter,
        private val binding: HeadlineBinding) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!presenter.allowClick()) {
            return
        }
        RxBus.getInstance().post("fun_like|10|" + binding.headline!!.id)
    }
}
