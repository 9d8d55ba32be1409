/*
 * Posts fun_review with the bound headline's type and id unchanged, so type 1 and id 5 give
 * fun_review|1|5; it throws when no headline is bound.
 */
package app.home.mechanism.menu

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.HeadlineBinding

internal class ReviewHeadlineListener(
        private val presenter: HeadlineAdapter,
        private val binding: HeadlineBinding) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!presenter.allowClick()) {
            return
        }
        val headline = binding.headline!!
        RxBus.getInstance().post("fun_review|" + headline.type + '|'.toString() + headline.id)
    }
}
