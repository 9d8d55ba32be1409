/*
 * Toasts the reply message while the fragment is attached. On code 1 it empties the comment input
 * and reloads comments from page 1; the reply target and hint are left as they are.
 */
package app.slide.listener

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.slide.SlideNewsDetailFragment

class NewsDetailFailCallback(private val fragment: SlideNewsDetailFragment) : BaseObserver<BaseJson<*>>() {
    override fun onNext(json: BaseJson<*>) {
        if (fragment.context != null) {
            fragment.context?.let { ctx ->
                fragment.toast(ctx, json.msg)
            }
            if (json.code == 1) {
                fragment.binding.setContent("")
                fragment.page = 1
                fragment.loadComments()
            }
        }
    }
}
