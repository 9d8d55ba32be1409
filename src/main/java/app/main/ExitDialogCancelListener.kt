package app.main

import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.MainActivity.MainActivityExitHandler
import app.dialog.popup.listener.CancelListener

/**
 * counter is the back-press count at dialog creation; more than one means a repeat press and the
 * activity finishes.
 */
class ExitDialogCancelListener(
    val handler: MainActivityExitHandler,
    val counter: Int
) : CancelListener {
    override fun onCancel() {
        if (counter > 1) {
            handler.activity.toast(R.string.goodbye)
            handler.activity.finish()
        } else {
            handler.activity.toast(R.string.cli_again)
        }
    }

}
