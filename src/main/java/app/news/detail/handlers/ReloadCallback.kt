/*
 * Toasts the server message and, on code 1, clears the comment input and reloads comments from
 * page 1. Unlike the comment-post handler, it leaves the reply target untouched.
 */
package app.news.detail.handlers

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.news.NewsDetailFragment

class ReloadCallback(private val fragment: NewsDetailFragment) : BaseObserver<Any>() {

    override fun onNext(o: Any) {
        val json = o as BaseJson<*>
        if (fragment.context == null) return
        fragment.context?.let { fragment.toast(it, json.msg) }
        if (json.code == 1) {
            fragment.binding.setComment("")
            fragment.page = 1
            fragment.loadComments()
        }
    }
}
