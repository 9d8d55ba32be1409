/*
 * Handles a BaseJson response for NewsReplyFragment, doing nothing once the fragment has no
 * context. Otherwise it toasts the message, and on code 1 it clears the comment, resets page to 1
 * and reloads the replies.
 */
package app.news.detail.handlers

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.news.NewsReplyFragment

class NewsReplyCallback(
    private val fragment: NewsReplyFragment
) : BaseObserver<BaseJson<Any>>() {
    override fun onNext(value: BaseJson<Any>) {
        val data = value
        if (fragment.context != null) {
            val context = fragment.context
            if (context != null) {
                fragment.toast(context,data.msg)
            }
            if (data.code == 1) {
                fragment.binding.setComment("")
                fragment.page = 1
               NewsReplyFragment.requestRepliesOf(fragment)
            }
        }
    }
}
