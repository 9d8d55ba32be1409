/*
 * Fills the submission screen's label list from the server, replacing any labels already there.
 */
package app.home.newspaper.little.callback

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Label
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleSubmissionFragment

class SubmissionListCallback(private val fragment: LittleSubmissionFragment) : BaseObserver<Any>() {

    override fun onSuccess(response: Any) {
        val data = response as BaseJson<*>
        if (fragment.context != null) {
            // A successful but empty list is handled like a failure: the old labels stay and the
            // server message is toasted instead.
            if (data.code == 1 && data.data != null && (data.data as Collection<*>).isNotEmpty()) {
                fragment.labelList.clear()
                fragment.labelList.addAll(data.data as Collection<Label>)
                fragment.adapter0.notifyDataSetChanged()
            } else {
                fragment.context?.let { fragment.toast(it, data.msg) }
            }
        }
    }
}
