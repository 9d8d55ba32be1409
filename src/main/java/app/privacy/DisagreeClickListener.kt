/*
 * On disagree, closes the dialog, shows a notice that the app will exit, and finishes the launcher
 * activity.
 */
package app.privacy

import android.app.Dialog
import android.view.View
import com.telnevel.yonglian.module.launcher.LauncherActivity

class DisagreeClickListener(
    val activity: LauncherActivity,
    val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        activity.toast("同意用户协议与隐私政策可以正常浏览内容！即将退出APP...")
        activity.finish()
    }
}
