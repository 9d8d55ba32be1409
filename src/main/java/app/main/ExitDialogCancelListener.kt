/*
 * On cancel, counter decides the outcome: above one the activity says goodbye and finishes,
 * otherwise it asks the user to repeat.
 */
package app.main

import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.MainActivity
import com.allenliu.versionchecklib.callback.OnCancelListener

class ExitDialogCancelListener(
    val activity: MainActivity,
    val counter: Int
) : OnCancelListener {
    override fun onCancel() {
        // counter is fixed at construction, so 1 only prompts and 2 exits.
        if (counter > 1) {
            activity.toast(R.string.goodbye)
            activity.finish()
        } else {
            activity.toast(R.string.cli_again)
        }
    }

}
