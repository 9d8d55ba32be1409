/*
 * Shows the server's message for a delete request. On code 1 it posts "fun_dynamicDelete|<id>"
 * over RxBus so listeners can drop the post, marks the fragment as loaded and leaves the screen.
 */
package app.dynamic.click

import app.net.BaseObserver
import app.rxbus.RxBus
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment

class DeleteDynamicObserver(private val fragment: DynamicDetailFragment) : BaseObserver<Any?>() {
    override fun onSuccess(o: Any?) {
        val json: BaseJson<*> = o as BaseJson<*>
        if (fragment.context == null) return
        fragment.context?.let { fragment.toast(it, json.msg) }
        if (json.code == 1) {
            RxBus.get()
                .post("fun_dynamicDelete|" + fragment.dynamicId)
            fragment.hasLoaded = true
            fragment.activity?.onBackPressed()
        }
    }

}
