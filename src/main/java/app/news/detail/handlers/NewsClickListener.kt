/*
 * Handles taps on a news row by posting a goto_newsDetail event with the row's news id, unless the
 * adapter's allowClick() refuses.
 */
package app.news.detail.handlers

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.NewsBinding

class NewsClickListener(
    private val adapter: NewsAdapter,
    private val binding: NewsBinding
):View.OnClickListener {
    override fun onClick(v: View) {
        if (!adapter.allowClick()) {
            return
        }
        RxBus.getInstance().post("goto_newsDetail|"+binding.mNews?.news_id)

    }
}
