/*
 * Sends a goto_forward request for the bound headline over RxBus, carrying a swapped type and the
 * headline id.
 */
package app.home.mechanism.menu

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.HeadlineBinding

internal class ForwardHeadlineListener(
        private val presenter: HeadlineAdapter,
        private val binding: HeadlineBinding) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!presenter.allowClick()) {
            return
        }
        val headline = binding.headline!!
        // Type 1 is sent as 2 and every other type as 1, so a headline of type 3 and id 7 posts
        // goto_forward|1|7.
        val type = if (headline.type == 1) 2 else 1
        RxBus.getInstance().post("goto_forward|" + type + '|'.toString() + headline.id)
    }
}
