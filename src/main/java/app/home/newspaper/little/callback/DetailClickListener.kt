/*
 * Handles clicks on a SubmissionAdapter row by posting a detail-navigation event on RxBus, with
 * the submission id appended after the bar.
 */
package app.home.newspaper.little.callback

import android.text.TextUtils
import android.view.View
import app.rxbus.RxBus
import app.ui.binding.LittleSubmissionBinding

class DetailClickListener(private val adapter: SubmissionAdapter, private val binding: LittleSubmissionBinding): View.OnClickListener {

    override fun onClick(view: View?) {
        if (!adapter.allowClick()) return
        // Only rows with a non-empty audit_status_value open the detail, and mLittleSubmission
        // must be bound before any click.
        if (!TextUtils.isEmpty(binding.mLittleSubmission!!.audit_status_value)) {
            RxBus.getInstance().post("goto_dynamicDetail|${binding.mLittleSubmission!!.id}")
        }
    }
}
