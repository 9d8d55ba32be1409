/*
 * Clears autoLaunch before launching, so a pending DelayedLaunchTask will not launch main again.
 */
package app.privacy

import android.view.View
import com.telnevel.yonglian.module.launcher.LauncherActivity

class SkipClickListener(private val activity: LauncherActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.autoLaunch = false
        LauncherActivity.launchMain(activity)
    }
}
