/*
 * Shows the message from a network response as a toast on the dynamic detail fragment and does
 * nothing else with the result.
 */
package app.slide.listener

import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment
import app.net.BaseObserver

class DynamicDetailToastCallback(val fragment : SlideDynamicDetailFragment) :BaseObserver<Any>() {
    override fun onNext(t: Any) {
        // The cast throws ClassCastException if anything other than a BaseJson arrives.
        val baseResponse = t as BaseJson<*>
        if (fragment.context!= null) {
            val context = fragment.context
            if (context != null) {
                fragment.toast(context, baseResponse.msg)
            }
        }
    }

}
