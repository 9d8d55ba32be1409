/*
 * Toasts the server message from any response while the fragment is attached, whatever the
 * response code, and takes no further action.
 */
package app.news.detail.handlers

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.news.NewsDetailFragment

/** Generic callback: merely toasts the server message. */
class ToastCallback(private val fragment: NewsDetailFragment) : BaseObserver<Any>() {

    override fun onNext(o: Any) {
        val json = o as BaseJson<*>
        if (fragment.context == null) return
        fragment.context?.let { fragment.toast(it, json.msg) }
    }
}
