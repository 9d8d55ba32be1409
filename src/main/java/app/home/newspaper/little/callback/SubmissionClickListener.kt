/*
 * Handles title clicks by posting the whole submission as JSON in a goto_littleSubmission RxBus
 * event while the adapter's clickable flag is true.
 */
package app.home.newspaper.little.callback

import android.view.View
import app.rxbus.RxBus
import com.google.gson.Gson
import com.telnevel.yonglian.base.LittleSubmission

internal class SubmissionClickListener(private val adapter: SubmissionAdapter,
                                       private val submission: LittleSubmission) : View.OnClickListener {

    override fun onClick(view: View?) {
        // This checks clickable at click time rather than allowClick, which is what the row's
        // detail listener uses.
        if (adapter.clickable)
            RxBus.getInstance().post("goto_littleSubmission|${Gson().toJson(submission)}")
    }
}
