/*
 * Toasts the server message for an action response. Only when the code is 1 does it leave the
 * screen through the activity's back handling; a detached fragment gets neither.
 */
package app.news.detail.handlers

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.news.NewsDetailFragment

/**
 * Shows the server message and goes back after a successful action.
 */
class FinishOnSuccessCallback(private val fragment: NewsDetailFragment) : BaseObserver<Any>() {

    override fun onNext(o: Any) {
        val json = o as BaseJson<*>
        if (fragment.context == null) return
        fragment.context?.let { fragment.toast(it, json.msg) }
        if (json.code == 1) {
            fragment.activity?.onBackPressed()
        }
    }
}
