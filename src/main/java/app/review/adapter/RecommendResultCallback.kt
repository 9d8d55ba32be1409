/*
 * Reads a network response as a BaseJson, toasts its msg when the fragment has a context, and
 * closes the screen with a back press when code is 1.
 */
package app.review.adapter

import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.other.RecommendFragment
import app.net.BaseObserver

class RecommendResultCallback(private val fragment: RecommendFragment) : BaseObserver<Any>() {
    override fun onNext(data: Any) {
        onSuccess(data as BaseJson<*>)
    }

    private fun onSuccess(baseJson: BaseJson<*>) {
        fragment.context?.let { ctx -> fragment.toast(ctx, baseJson.msg) }
        if (baseJson.code == 1) {
            fragment.activity?.onBackPressed()
        }
    }
}
