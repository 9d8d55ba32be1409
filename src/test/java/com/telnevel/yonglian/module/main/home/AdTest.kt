/*
 * Checks what server-driven entries do on screen: the first-start edition hint, the pop-up advert
 * pager and its tap, the fun_parserType messages that open a web page, a topic list or sign-in,
 * and the full channel list. Messages are posted on RxBus the way the home screen would post them.
 * Results are read from the latest popup window, the started activity or the visible screen.
 */
package com.telnevel.yonglian.module.main.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.common.AppConfig
import app.rxbus.RxBus
import com.google.gson.Gson
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer.backend
import com.telnevel.yonglian.TestServer.waitFor
import com.telnevel.yonglian.module.main.FeedTestHost
import com.telnevel.yonglian.module.main.FeedTestHost.route
import com.telnevel.yonglian.module.main.FeedTestHost.screen
import com.telnevel.yonglian.module.main.FeedTestHost.texts
import com.telnevel.yonglian.module.main.WebActivity
import com.telnevel.yonglian.module.main.home.topic.TopicFragment
import com.telnevel.yonglian.module.main.home.topic.TopicsFragment
import com.telnevel.yonglian.module.main.my.account.SignInFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the server points at: the pop-up adverts, an advert's target and the list of all channels. */
@RunWith(RobolectricTestRunner::class)
class AdTest {
    /**
     * Returns the most recent popup window the application has shown, or null when none has been
     * shown.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    @Test
    fun theFirstHomeShowsTheEditionHintThenThePopUpAdvertOpensItsTopic() {
        val main = FeedTestHost.main()
        waitFor { popup()?.isShowing == true } // HomeFragment: fun_showSwitchHint on the first start
        val hint = popup()
        // Tapping the know button closes the hint and stores firstHint as false, so the hint is
        // not shown again.
        FeedTestHost.tap(hint.contentView.findViewById<View>(R.id.know))
        assertFalse(hint.isShowing)
        assertFalse(FeedTestHost.prefs(main).getBoolean("firstHint", true))

        RxBus.instance.post("fun_showPopAD") // as HomeFragment posts it on a later start
        // Waits for a popup window other than the hint to be showing.
        waitFor { popup() !== hint && popup()?.isShowing == true }
        val ad = popup()
        val pager = ad.contentView.findViewById<ViewPager>(R.id.vpAD)
        // The pager has one page per row in the toasts table.
        assertEquals(backend.table("toasts").size, pager.adapter!!.count)
        FeedTestHost.tap(pager.getChildAt(0))
        waitFor { screen(main) is TopicFragment }
        assertFalse(ad.isShowing)
        // Pop counts are stored as JSON in preferences; after the tap, the stored entry has count
        // 0.
        assertTrue(FeedTestHost.prefs(main).getString("popCounts", "")!!.contains("\"count\":0"))
    }

    @Test
    fun anAdvertOpensItsPageOrScreenAndAsksForSignInWhereItNeedsIt() {
        // Starts with an empty deviceId, so the app holds no sign-in token for the adverts below.
        AppConfig.deviceId = ""
        val main = FeedTestHost.main()
        val icons = backend.table("home_icons")
        // The row's JSON follows the bar in the message; jump_type 1 leads to WebActivity.
        RxBus.instance.post("fun_parserType|" + icons.first { it["jump_type"].asInt == 1 }) // as HomeNavClickListener posts it
        val web = FeedTestHost.started(WebActivity::class.java)
        // The started intent carries the advert as JSON in its data extra, and its jump_href must
        // be joined onto the backend's base url.
        assertEquals(backend.url() + "portal.example/web/activity?id=1", Gson().fromJson(web.getStringExtra("data"), com.telnevel.yonglian.base.HomeAD::class.java).jump_href)
        // An app_view of special_subject_list opens the topics list.
        RxBus.instance.post("fun_parserType|" + icons.first { it["app_view"].asString == "special_subject_list" })
        waitFor { screen(main) is TopicsFragment }
        // Marking the first icon as needing login turns it into a sign-in screen while no token is
        // set.
        RxBus.instance.post("fun_parserType|" + icons[0].apply { addProperty("is_need_login", 1) })
        waitFor { screen(main) is SignInFragment }
    }

    @Test
    fun allChannelsAreListedAndATapOpensOne() {
        val main = FeedTestHost.main()
        val all = route(main, "goto_channel")
        val titles = backend.table("home_icons").map { it["title"].asString }
        // Every icon title from the table must appear in the list.
        waitFor { texts(all.view!!).containsAll(titles) }
        val list = all.view!!.findViewById<RecyclerView>(R.id.recycler_list)
        // The row showing the topics text is the one tapped.
        val topics = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("专题") }
        FeedTestHost.tap(topics)
        waitFor { screen(main) is TopicsFragment }
    }
}
