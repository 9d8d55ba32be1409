/*
 * Handles the response for the dynamic screen's navigation list: a success with non-empty data
 * replaces fragment.allNavs and calls refreshNavs, and anything else shows the server message.
 */
package app.dynamic.click

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.dynamic.DynamicFragment

class DynamicListCallback(private val fragment: DynamicFragment) :
    BaseObserver<BaseJson>() {

    override fun onNext(baseJson: BaseJson) {
        // The callback does nothing once the fragment has no context.
        if (fragment.context != null) {
            // Success needs code 1 and a non-empty data collection, so an empty successful list
            // only shows a toast.
            if (baseJson.code != 1 || baseJson.data == null || (baseJson.data as Collection<*>).isEmpty()) {
                fragment.context?.let { fragment.toast(it, baseJson.msg) }
            } else {
                // Clearing before addAll makes each success replace the list rather than append to
                // it.
                fragment.allNavs.clear()
                @Suppress("UNCHECKED_CAST")
                fragment.allNavs.addAll((baseJson.data as Collection<Nothing>))
                fragment.refreshNavs()
            }
        }
    }
}
