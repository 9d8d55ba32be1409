/*
 * Response handler for video-screen requests that only toasts the server's message, and only while
 * the fragment still has a context.
 */
package app.dynamic.click

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.dynamic.DynamicVideoFragment

class VideoToastObserver(private val fragment: DynamicVideoFragment) : BaseObserver<Any?>() {
    override fun onSuccess(o: Any?) {
        val json: BaseJson<*> = o as BaseJson<*>
        if (fragment.context == null) return
        fragment.context?.let { fragment.toast(it, json.msg) }
    }
}
