/*
 * Opens a video post full screen through the goto_dynamicVideo route. The tests check its title,
 * its comment, detail and back buttons, and that a like and a share reach the backend tables. Each
 * step taps a view, then polls TestServer.waitFor until the visible screen or a table changes.
 */
package com.telnevel.yonglian.module.main.dynamic

import android.view.View
import android.widget.TextView
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.FeedTestHost
import com.telnevel.yonglian.module.main.other.CommentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A video post full screen (goto_dynamicVideo, posted by the feed and video lists), the like it sends (fun_like) and its share. */
@RunWith(RobolectricTestRunner::class)
class VideoTest {

    @Test
    fun aVideoPostShowsItsTitleAndItsButtonsOpenItsCommentsAndItsPageAndGoBack() {
        val main = FeedTestHost.main()
        val home = FeedTestHost.screen(main)
        // The route string carries the post id after the bar, here 3.
        val video = FeedTestHost.route(main, "goto_dynamicVideo|3")
        val post = TestServer.backend.table("posts").first { it["id"].asInt == 3 }
        // The content text only has to start with the post's title; more text may follow it.
        TestServer.waitFor { video.view!!.findViewById<TextView>(R.id.tvContent).text.startsWith(post["title"].asString) }
        FeedTestHost.tap(video.view!!.findViewById<View>(R.id.ivComment))
        TestServer.waitFor { FeedTestHost.screen(main) is CommentFragment }
        main.onBackPressed()
        // Lets the back navigation settle before the next tap.
        FeedTestHost.idle()
        FeedTestHost.tap(video.view!!.findViewById<View>(R.id.tvDetail))
        TestServer.waitFor { FeedTestHost.screen(main) is DynamicDetailFragment }
        main.onBackPressed()
        FeedTestHost.idle()
        FeedTestHost.tap(video.view!!.findViewById<View>(R.id.ivBack))
        // Back must return to the very screen instance shown at the start, so the check uses
        // identity, not type.
        TestServer.waitFor { FeedTestHost.screen(main) === home }
    }

    @Test
    fun aLikeAndAShareAreKeptByTheServerAndTheCountFollowsTheLike() {
        val main = FeedTestHost.main()
        FeedTestHost.newUser("13955550101")
        FeedTestHost.signIn(main, "13955550101")
        val me = TestServer.backend.user("13955550101")!!["user_id"].asInt
        // A like row of type 10 with public_id "3" by this user marks the video as liked;
        // public_id is compared as a string.
        fun liked() = TestServer.backend.table("likes").any { it["user_id"].asInt == me && it["like_type"].asInt == 10 && it["public_id"].asString == "3" }
        // The user may already have liked the video, so the expectations below branch on this
        // starting state.
        val before = liked()
        val video = FeedTestHost.route(main, "goto_dynamicVideo|3")
        val count = video.view!!.findViewById<TextView>(R.id.tvLike)
        TestServer.waitFor { count.text.isNotEmpty() }
        val shown = count.text.toString().toInt()
        FeedTestHost.tap(video.view!!.findViewById<View>(R.id.ivLike))
        // Waits for both the backend row and the shown count to change, since either one may
        // arrive first.
        TestServer.waitFor { liked() != before && count.text.toString() != "$shown" }
        assertEquals(if (before) "已取消点赞" else "点赞成功", FeedTestHost.lastToast())
        // A like raises the count by one and an unlike lowers it. For example, a shown 4 becomes 5
        // when the video was not liked before.
        assertEquals(if (before) shown - 1 else shown + 1, count.text.toString().toInt())
        // The shown count must equal all type-10 likes on post 3, from every user.
        assertTrue(count.text.toString().toInt() == TestServer.backend.table("likes").count { it["like_type"].asInt == 10 && it["public_id"].asString == "3" })

        FeedTestHost.tap(video.view!!.findViewById<View>(R.id.ivShare))
        TestServer.waitFor { FeedTestHost.lastToast() == "分享成功，积分+5" }
        // The share adds a score row for this user on post 3; public_id may be absent from a row,
        // hence the safe call.
        assertTrue(TestServer.backend.table("scores").any { it["user_id"].asInt == me && it["public_id"]?.asString == "3" })
    }
}
