/*
 * Handles the reporter-info reply for the submission screen: a code of 1 with data shows school,
 * class and reporter name as one subtitle; otherwise the server message is toasted if it is not
 * empty.
 */
package app.home.newspaper.little.callback

import android.text.TextUtils
import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.LittleReporter
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleSubmissionFragment

class ReporterInfoCallback(private val fragment: LittleSubmissionFragment) : BaseObserver<Any>() {

    override fun onSuccess(response: Any) {
        val data = response as BaseJson<*>
        // A fragment with no context gets nothing, so its binding is never touched.
        if (fragment.context != null) {
            if (data.code == 1 && data.data != null) {
                val schoolName = (data.data as LittleReporter).school_name
                val className = (data.data as LittleReporter).class_name
                val reporterName = (data.data as LittleReporter).reporter_name
                // The parts are joined with no separator, so school "A", class "B" and reporter
                // "C" give the subtitle "ABC".
                fragment.binding.setSubtitle("$schoolName$className$reporterName")
            } else if (!TextUtils.isEmpty(data.msg)) {
                fragment.context?.let { fragment.toast(it, data.msg) }
            }
        }
    }
}
