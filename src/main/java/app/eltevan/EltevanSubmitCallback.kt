/*
 * Handles the reply to a submit from the detail fragment. It toasts the message and, on code 1,
 * clears the reply state and the input, then reloads the comments from the first page.
 */
package app.eltevan

import app.net.BaseObserver
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.eltevan.EltevanDetailFragment

internal class EltevanSubmitCallback(private val fragment: EltevanDetailFragment) : BaseObserver<Any>() {
    override fun onNext(data: Any) {
        val json = data as BaseJson<*>
        if (fragment.context != null) {
            fragment.context?.let { fragment.toast(it, json.msg) }
            if (json.code == 1) {
                // Clears the reply target held in the adapter and restores the default hint, so
                // the input no longer carries the previous reply state.
                fragment.adapter.replyID = -1
                fragment.adapter.userName = ""
                fragment.binding.searchInput.hint = fragment.getString(R.string.input_content_hint)
                fragment.binding.setKeyword("")
                // The page goes back to 1 before loadComments, so the list is fetched from the
                // start.
                fragment.page = 1
                fragment.loadComments()
            }
        }
    }
}
