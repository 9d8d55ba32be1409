/*
 * Blocks its thread for three seconds, then launches main only if autoLaunch is still true.
 */
package app.privacy

import com.telnevel.yonglian.module.launcher.LauncherActivity

class DelayedLaunchTask(private val activity: LauncherActivity) : Runnable {
    override fun run() {
        Thread.sleep(3000)
        if (activity.autoLaunch) {
            LauncherActivity.launchMain(activity)
        }
    }
}
