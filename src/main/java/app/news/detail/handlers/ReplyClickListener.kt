/*
 * When clicks are allowed, posts the reply event, then stores the tapped review's id and a
 * nickname-based hint on the adapter.
 */
package app.news.detail.handlers

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.ReviewItemBinding

/**
 * 评论区回复按钮事件
 * */
class ReplyClickListener(private val adapter : ReviewReplyAdapter, private val binding: ReviewItemBinding):View.OnClickListener{
    override fun onClick(v: View?) {
        if(!adapter.allowClick())return

        RxBus.getInstance().post("fun_news_reply")
        adapter.replyId = binding.review!!.id
        adapter.replyHint = "回复 ${binding.review!!.nickname}"
    }
}
