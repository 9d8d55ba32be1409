/*
 * Posts a bus event for a review's reply page, carrying the review as JSON after the '|', only
 * when the adapter allows clicks.
 */
package app.news.detail.handlers

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.ReviewItemBinding
import com.google.gson.Gson

class GotoReplyClickListener(private val adapter: ReviewReplyAdapter,private val binding: ReviewItemBinding):View.OnClickListener{
    override fun onClick(v: View?) {
        if(!adapter.allowClick())return
        RxBus.getInstance().post("goto_news_reply|${Gson().toJson(binding.review)}")
    }

}
