/*
 * Drives the launcher and the shell under Robolectric against TestServer's backend. Each test
 * builds LauncherActivity or MainActivity, waits with waitFor for the app's asynchronous work,
 * then checks what it left behind: the activity or service it started, the preferences it saved or
 * the file it downloaded. launcher() stores an edition first, so the splash path runs instead of
 * the first-launch one. installed() rewrites the versionName Robolectric reports, so the backend's
 * update and patch for that version apply. Robolectric does not run services the app starts, so
 * the tests take each one's intent from the shadow application and run it by hand.
 */
package com.telnevel.yonglian.module.launcher

import android.content.pm.PackageManager
import android.view.View
import app.common.AppConfig
import com.allenliu.versionchecklib.v2.ui.UIActivity
import com.allenliu.versionchecklib.v2.ui.VersionService
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.TestServer.backend
import com.telnevel.yonglian.TestServer.waitFor
import com.telnevel.yonglian.module.main.FeedTestHost
import com.telnevel.yonglian.module.main.FeedTestHost.lastToast
import com.telnevel.yonglian.module.main.FeedTestHost.screen
import com.telnevel.yonglian.module.main.MainActivity
import com.telnevel.yonglian.module.main.home.news.NewsDetailFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.net.URL

/** The start after the first: the splash advert, the hot patch, the shell's start-up work and the update check. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app = RuntimeEnvironment.getApplication()

    /** An edition was chosen on an earlier start, so the launcher shows the splash. */
    private fun launcher(): LauncherActivity {
        // Read only so that TestServer.backend is initialised before the launcher makes its first
        // request.
        TestServer.backend
        FeedTestHost.grantPermissions()
        // The default preferences are the same for any context of the app, so a throwaway Activity
        // can write edition. commit() makes the write land before the launcher reads it.
        FeedTestHost.prefs(Robolectric.buildActivity(android.app.Activity::class.java).get()).edit().putInt("edition", 1).commit()
        // setup() takes the launcher through create, start, resume and visible, so its views exist
        // and its start-up work has begun.
        return Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    }

    /** The installed app is [version] (the seed's update and patch are for 2.0.6). */
    private fun installed(version: String) {
        // Edits the package info Robolectric keeps for this app in place, so the app's own
        // getPackageInfo calls see the new versionName.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = version
    }

    @Test
    fun theSplashShowsTheServersAdvertWhoseTapOpensItsTargetAndSkipGoesOn() {
        val launcher = launcher()
        // tvOver shows only once the advert has arrived, so its visibility marks the splash as
        // ready to tap.
        waitFor { launcher.findViewById<View>(R.id.tvOver).visibility == View.VISIBLE } // the server's advert can be skipped
        FeedTestHost.tap(launcher.findViewById<View>(R.id.ivLauncher))
        // nextStartedActivity pops the intent the tap started, and FeedTestHost.main builds
        // MainActivity from it, so the advert's target is handled as on a device.
        val main = FeedTestHost.main(shadowOf(launcher).nextStartedActivity)
        waitFor { screen(main) is NewsDetailFragment } // the advert's news_info 101
        assertTrue(launcher.isFinishing)

        // A second launcher, on the same stored edition, checks that skip starts MainActivity
        // itself and finishes the launcher.
        val again = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        FeedTestHost.tap(again.findViewById<View>(R.id.tvOver))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun aHotPatchForTheInstalledVersionIsDownloaded() {
        installed("2.0.6")
        val launcher = launcher()
        // The patch check runs in the background, so the test polls with peek, which leaves the
        // intent queued, before popping it on the next line.
        waitFor { shadowOf(app).peekNextStartedService() != null }
        val start = shadowOf(app).nextStartedService
        assertEquals(PatchService::class.java.name, start.component!!.className)
        // The intent service is built with the captured intent and its handler is run on this
        // thread.
        Robolectric.buildIntentService(PatchService::class.java, start).create().handleIntent()
        val jar = File(app.getExternalFilesDir(null), "patch.jar")
        // Waits in case the file is written after handleIntent returns.
        waitFor { jar.length() > 0 }
        // The saved jar must equal the backend's download byte for byte.
        assertArrayEquals(URL(backend.url() + "download/patch.jar").readBytes(), jar.readBytes())
        assertEquals("1", FeedTestHost.prefs(launcher).getString("patchName", ""))
        FeedTestHost.tap(launcher.findViewById<View>(R.id.tvOver))
    }

    @Test
    fun theShellKeepsADeviceIdAndTheWebConfigAndLeavesOnASecondBack() {
        // Clearing both in-memory values makes the shell create a new device id and fetch the web
        // config again, instead of reusing an earlier test's values.
        AppConfig.webConfig = null
        AppConfig.uuid = ""
        val main = FeedTestHost.main()
        assertTrue(FeedTestHost.prefs(main).getString("uuid", "")!!.isNotEmpty())
        waitFor { FeedTestHost.prefs(main).getString("webConfig", "")!!.contains(backend.url() + "portal.example/web/about") }
        // The first back only toasts the exit hint and leaves the activity running; only the
        // second back finishes it.
        main.onBackPressed()
        assertEquals(main.getString(R.string.exit), lastToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun refusingStorageClosesTheApp() {
        // With granted = false nothing is granted beforehand, so MainActivity asks for its
        // permissions.
        val main = FeedTestHost.main(granted = false)
        val asked = shadowOf(main).lastRequestedPermission
        // Answers the shell's own request code with every permission denied, as if the person
        // refused them all.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(main.getString(R.string.permission_error), lastToast())
        assertTrue(main.isFinishing)
    }

    @Test
    fun anOlderInstallIsOfferedTheUpdateWhoseYesDownloadsTheApk() {
        installed("2.0.6")
        FeedTestHost.main()
        // The update library starts UIActivity itself; started() finds that intent and it is built
        // here so that its dialog appears.
        Robolectric.buildActivity(UIActivity::class.java, FeedTestHost.started(UIActivity::class.java)).setup()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("修复已知问题", shadowOf(dialog).message.toString())
        FeedTestHost.tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        // Lets the positive button's handler start the download service before the queue is read.
        FeedTestHost.idle()
        val download = shadowOf(app).nextStartedService
        assertEquals(VersionService::class.java.name, download.component!!.className)
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1.
        Robolectric.buildService(VersionService::class.java, download).create().startCommand(0, 1)
        // Pops every queued start until one carries the APK MIME type, the install request made
        // after the download. Starts popped before it are dropped.
        waitFor { generateSequence { shadowOf(app).nextStartedActivity }.any { it.type == "application/vnd.android.package-archive" } }
        assertArrayEquals(URL(backend.url() + "download/yonglian.apk").readBytes(), File(app.getExternalFilesDir(null), app.packageName + ".apk").readBytes())
    }
}
