/*
 * Checks My centre and its settings: the rows each open the right screen, the password change,
 * sign-out, cache and update actions, the static web pages, and binding an inviter. signedIn gives
 * each test a user of its own on a fresh main activity. open taps a row on whichever screen is on
 * top and waits for a different screen instance with a created view. Tests move between screens by
 * routing, tapping and onBackPressed. FeedTestHost.idle runs queued main-thread work so the next
 * lookup finds the screen that is now on top.
 */
package com.telnevel.yonglian.module.main.my

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.common.AppConfig
import app.rxbus.RxBus
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.TestServer.backend
import com.telnevel.yonglian.TestServer.waitFor
import com.telnevel.yonglian.module.main.FeedTestHost
import com.telnevel.yonglian.module.main.FeedTestHost.fields
import com.telnevel.yonglian.module.main.FeedTestHost.lastToast
import com.telnevel.yonglian.module.main.FeedTestHost.route
import com.telnevel.yonglian.module.main.FeedTestHost.screen
import com.telnevel.yonglian.module.main.FeedTestHost.texts
import com.telnevel.yonglian.module.main.MainActivity
import com.telnevel.yonglian.module.main.WebActivity
import com.telnevel.yonglian.module.main.eltevan.EltevanRecordFragment
import com.telnevel.yonglian.module.main.home.slide.SlideOtherFragment
import com.telnevel.yonglian.module.main.my.account.PasswordFragment
import com.telnevel.yonglian.module.main.my.account.SignInFragment
import com.telnevel.yonglian.module.main.my.follow.FollowFragment
import com.telnevel.yonglian.module.main.my.settings.SettingsFragment
import com.telnevel.yonglian.module.main.other.ImageFragment
import com.telnevel.yonglian.module.main.other.RecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My centre, its settings and the account jobs behind them, each for a new user of its own. */
@RunWith(RobolectricTestRunner::class)
class MyCentreTest {
    /**
     * Each test passes a different mobile, so data written by one test never reaches another.
     */
    private fun signedIn(mobile: String): MainActivity {
        FeedTestHost.newUser(mobile)
        return FeedTestHost.main().also { FeedTestHost.signIn(it, mobile) }
    }

    /**
     * The id is looked up in the top screen's view, so it must belong to whatever screen is
     * showing at the time of the call.
     */
    private fun tap(main: MainActivity, id: Int) = FeedTestHost.tap(screen(main)!!.view!!.findViewById<View>(id))

    /** Taps a row and returns the screen it opens. */
    private fun open(main: MainActivity, id: Int): Fragment {
        val before = screen(main)
        tap(main, id)
        // The identity check (!==) waits for a new instance rather than a new class, and the view
        // check waits until that instance has been laid out.
        waitFor { screen(main) !== before && screen(main)?.view != null }
        return screen(main)!!
    }

    @Test
    fun myCentreShowsTheUserAndItsEntriesOpenTheirScreens() {
        val main = signedIn("13918180001")
        val my = route(main, "goto_my")
        waitFor { texts(my.view!!).contains("甬友0001") }
        // Each pair maps a row to the fragment class it opens. The back press and idle return to
        // My centre so the next row can be found on it.
        for ((row, shown) in listOf(R.id.follow to FollowFragment::class, R.id.other to SlideOtherFragment::class,
                R.id.eltevan to EltevanRecordFragment::class, R.id.code to ImageFragment::class)) {
            assertTrue(shown.isInstance(open(main, row)))
            main.onBackPressed()
            FeedTestHost.idle()
        }
        // The order row starts an activity rather than a fragment, so it is checked through the
        // "data" extra of the WebActivity it started.
        tap(main, R.id.order)
        val web = FeedTestHost.started(WebActivity::class.java)
        assertEquals(backend.url() + "portal.example/web/orders", web.getStringExtra("data"))
        assertTrue(open(main, R.id.settings) is SettingsFragment)
    }

    @Test
    fun changingThePasswordAsksForMatchingEntriesAndStoresTheNewOne() {
        val main = signedIn("13918180002")
        route(main, "goto_settings")
        val form = open(main, R.id.llPassword)
        assertTrue(form is PasswordFragment)
        // In view order: old, new, confirm.
        val f = fields(form.view!!) // old, new, confirm
        f[0].setText("123456")
        f[1].setText("abc999")
        f[2].setText("abc998")
        // idle lets the text listeners run, so the submit handler sees all three entries.
        FeedTestHost.idle()
        tap(main, R.id.tv_submit)
        // Mismatched new and confirm entries are refused with this toast at once, with no wait for
        // the server.
        assertEquals(main.getString(R.string.alert_wrong_password), lastToast())
        f[2].setText("abc999")
        FeedTestHost.idle()
        tap(main, R.id.tv_submit)
        // The server stores the new entry, and the form then returns to settings.
        waitFor { backend.user("13918180002")!!["password"].asString == "abc999" }
        waitFor { screen(main) is SettingsFragment }
    }

    @Test
    fun signingOutEndsTheSessionAndMyCentreAsksToSignInAgain() {
        val main = signedIn("13918180003")
        // Copied before signing out, because sign-out clears it, so the server can be asked about
        // it later.
        val token = AppConfig.deviceId!!
        route(main, "goto_settings")
        tap(main, R.id.tvLogOut)
        waitFor { screen(main) !is SettingsFragment }
        // Sign-out leaves an empty string under "token"; if the key were gone, the null default
        // would fail the check.
        assertEquals("", FeedTestHost.prefs(main).getString("token", null))
        // Polls the server with the old token until it answers code 3001 to the user-info request.
        waitFor { FeedTestHost.post("user/getUserInfo", "token" to token)["code"].asInt == 3001 }
        // The event is posted on RxBus directly, as the app's own events are; with no session it
        // lands on the sign-in screen.
        RxBus.instance.post("goto_my")
        waitFor { screen(main) is SignInFragment }
    }

    @Test
    fun settingsClearTheCacheCheckForAnUpdateAndSendTheSignedOutToSignIn() {
        // An empty deviceId starts the activity signed out.
        AppConfig.deviceId = ""
        val main = FeedTestHost.main()
        route(main, "goto_settings")
        tap(main, R.id.llCache)
        assertEquals(main.getString(R.string.clear_cache_success), lastToast())
        tap(main, R.id.llUpdate)
        // The update check answers asynchronously, so the toast is waited for rather than read at
        // once.
        waitFor { lastToast() == main.getString(R.string.latest_version) }
        // The information row opens sign-in when nobody is signed in.
        assertTrue(open(main, R.id.llInformation) is SignInFragment)
    }

    @Test
    fun theStaticPagesShowTheirTitleAndLoadTheirAddress() {
        val main = FeedTestHost.main()
        // The pages take their addresses from AppConfig.webConfig, so the loop waits for it to
        // load before opening any page.
        waitFor { AppConfig.webConfig != null }
        route(main, "goto_settings")
        // Each row maps to its title and the path appended to the backend's base url.
        for ((row, page) in listOf(R.id.llAbout to ("关于我们" to "web/about"), R.id.llAgreement to ("用户协议" to "web/agreement"),
                R.id.llPolicy to ("隐私政策" to "web/privacy"), R.id.llCommitment to ("网络信用" to "web/credit"))) {
            val shown = open(main, row)
            assertTrue(texts(shown.view!!).contains(page.first))
            // The WebView's shadow records the last url passed to it, so this checks the address
            // the page was told to load.
            assertEquals(backend.url() + "portal.example/" + page.second, shadowOf(FeedTestHost.find<WebView>(shown.view!!)).lastLoadedUrl)
            main.onBackPressed()
            FeedTestHost.idle()
        }
    }

    @Test
    fun bindingAnInviterAsksForACodeAndStoresIt() {
        val main = signedIn("13918180004")
        route(main, "goto_my")
        val bind = open(main, R.id.bind)
        assertTrue(bind is RecommendFragment)
        tap(main, R.id.tvBind)
        // Checks every toast shown, not only the last, for the string with that resource id after
        // a tap with the field empty.
        assertTrue(FeedTestHost.toasts().contains(main.getString(2131820712)))
        bind.view!!.findViewById<EditText>(R.id.etInvite).setText("YS0003")
        FeedTestHost.idle()
        tap(main, R.id.tvBind)
        // Once a code is typed, the backend stores it as the user's from_invitation_code.
        waitFor { backend.user("13918180004")!!["from_invitation_code"].asString == "YS0003" }
    }
}
