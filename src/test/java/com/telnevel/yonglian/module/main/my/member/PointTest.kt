/*
 * Drives the member-points screens from the My page of a signed-in user. Each test taps views,
 * then waits for the screen FeedTestHost reports or for the activity the app starts. myPage signs
 * in, routes to My, and returns the activity with the My page's root view. openedUrl reads the
 * "data" extra of the next activity the app started, which is where the shop page's web address
 * arrives. Each test signs in with a different seeded mobile number.
 */
package com.telnevel.yonglian.module.main.my.member

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.FeedTestHost
import com.telnevel.yonglian.module.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Member points from My: the points page and its mall, the point records, the points mall entry. */
@RunWith(RobolectricTestRunner::class)
class PointTest {

    private fun myPage(mobile: String): Pair<MainActivity, View> {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, mobile)
        return main to FeedTestHost.route(main, "goto_my").view!!
    }

    /**
     * Robolectric's nextStartedActivity takes the intent off its queue. Each poll therefore sees a
     * later start, or null while none is pending.
     */
    private fun openedUrl(main: MainActivity): String? = shadowOf(main).nextStartedActivity?.getStringExtra("data")

    @Test
    fun thePointsPageShowsMyPointsAndItsMallButtonOpensTheShopsPage() {
        val (main, my) = myPage("13800000004")
        FeedTestHost.tap(my.findViewById<View>(R.id.exchange))
        TestServer.waitFor { FeedTestHost.screen(main) is PointFragment }
        val points = FeedTestHost.screen(main)!!.view!!
        // The points page must show the score stored on the server for this user, read as a string
        // so it compares with the shown text.
        assertTrue(FeedTestHost.texts(points).contains(TestServer.backend.user("13800000004")!!["score"].asString))
        FeedTestHost.tap(points.findViewById<View>(R.id.ll_mall))
        var url: String? = null
        // The check polls until an intent arrives and stores its URL in url as a side effect, so
        // the assertion below can read it.
        TestServer.waitFor { openedUrl(main)?.also { url = it } != null }
        assertTrue(url!!.endsWith("/web/shop"))
        FeedTestHost.tap(points.findViewById<View>(R.id.ll_record))
        TestServer.waitFor { FeedTestHost.screen(main) is PointRecordFragment }
    }

    @Test
    fun myPointRecordsListWhatTheServerRecorded() {
        val (main, my) = myPage("13800000003")
        FeedTestHost.tap(my.findViewById<View>(R.id.record))
        TestServer.waitFor { FeedTestHost.screen(main) is PointRecordFragment }
        val rows = FeedTestHost.screen(main)!!.view!!.findViewById<RecyclerView>(R.id.rvRecord)
        TestServer.waitFor { FeedTestHost.texts(rows).containsAll(listOf("注册赠送", "签到")) }
    }

    @Test
    fun thePointsMallEntryOnMyPageOpensTheShopsPage() {
        val (main, my) = myPage("13800000002")
        FeedTestHost.tap(my.findViewById<View>(R.id.uploadCount))
        var url: String? = null
        TestServer.waitFor { openedUrl(main)?.also { url = it } != null }
        assertTrue(url!!.endsWith("/web/shop"))
    }
}
