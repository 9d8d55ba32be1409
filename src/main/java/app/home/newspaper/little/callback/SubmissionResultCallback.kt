/*
 * Toasts the submission reply's message when the fragment has a context; a code of 1 then leaves
 * the screen through the activity's back navigation.
 */
package app.home.newspaper.little.callback

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleSubmissionFragment

class SubmissionResultCallback(private val fragment: LittleSubmissionFragment) : BaseObserver<Any>() {

    override fun onSuccess(response: Any) {
        val data = response as BaseJson<*>
        fragment.context?.let { fragment.toast(it, data.msg) }
        if (data.code == 1) {
            fragment.activity?.onBackPressed()
        }
    }
}
