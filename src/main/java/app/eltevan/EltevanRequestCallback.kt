/*
 * Handles a BaseJson reply by toasting its msg. On code 1, it also clears the keyword field and
 * reloads comments from page 1.
 */
package app.eltevan

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.eltevan.EltevanDetailFragment

class EltevanRequestCallback(private val fragment: EltevanDetailFragment) : BaseObserver<Any>() {
    override fun onNext(o: Any) {
        val json: BaseJson<*> = o as BaseJson<*>
        // Nothing happens once the fragment has no context.
        if (fragment.context == null) return
        val context = fragment.context
        if (context != null) {
            fragment.toast(context, json.msg)
        }
        if (json.code == 1) {
            fragment.binding.setKeyword("")
            fragment.page = 1
            fragment.loadComments()
        }
    }
}
