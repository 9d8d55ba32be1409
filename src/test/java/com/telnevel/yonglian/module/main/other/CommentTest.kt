/*
 * Tests the comment screen of a post. It covers paging ten comments at a time through
 * CommentLoadMoreListener, posting a comment from the screen, and showing a comment's reply once
 * after CommentRefreshListener rebinds the rows. Expected totals come straight from the server's
 * reviews table through count, so they follow whatever the seed data and earlier posts left there.
 */
package com.telnevel.yonglian.module.main.other

import androidx.recyclerview.widget.RecyclerView
import app.common.AppConfig
import app.net.RetrofitClient
import app.review.adapter.CommentLoadMoreListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.FeedTestHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentTest {

    /**
     * Counts the post's comments on the server. public_id is compared as a string, so postId is
     * turned into text first.
     */
    private fun count(postId: Int) =
        TestServer.backend.table("reviews").count { it["kind"].asString == "post" && it["public_id"].asString == "$postId" }

    @Test
    fun commentsComeTenAPageAndAnEmptyPageLeavesThePageWhereItWas() {
        TestServer.backend
        FeedTestHost.signIn(FeedTestHost.main(), "13800000004")
        val token = AppConfig.deviceId!!
        val postId = 4
        // Posts numbered comments through the API until the post has at least 11, so a second page
        // exists. With 8 already stored it posts three, with 11 or more it posts none.
        while (count(postId) < 11) RetrofitClient.service.post_review(token, postId, "第${count(postId)}条").blockingFirst()
        val total = count(postId)

        val fragment = CommentFragment.newInstance(postId)
        val activity = FeedTestHost.show(fragment)
        val list = fragment.view!!.findViewById<RecyclerView>(R.id.rvComment)
        TestServer.waitFor { list.adapter!!.itemCount == 10 }
        assertEquals(1, fragment.page)

        // The listener is built and called directly instead of by a swipe, so each load-more is
        // exactly one call.
        val more = CommentLoadMoreListener(fragment)
        val layout = fragment.view!!.findViewById<SmartRefreshLayout>(R.id.srl)
        more.onLoadMore(layout)
        TestServer.waitFor { list.adapter!!.itemCount == minOf(total, 20) }
        assertEquals(2, fragment.page)
        // Keeps loading while the pages loaded so far could hold fewer rows than total. With total
        // 11, page 1 shows 10 and the call above shows min(11, 20) = 11 on page 2. Since 2 × 10 =
        // 20 is not below 11, the loop never runs, and the next call finds an empty page.
        while (fragment.page * 10 < total) {
            more.onLoadMore(layout)
            TestServer.waitFor { list.adapter!!.itemCount == minOf(total, fragment.page * 10) }
        }
        val page = fragment.page
        more.onLoadMore(layout)
        // An empty page may only show the toast: the page number stays where it was and the row
        // count stays at total.
        TestServer.waitFor { FeedTestHost.lastToast() == activity.getString(R.string.warn_no_more_data) }
        assertEquals(page, fragment.page)
        assertEquals(total, list.adapter!!.itemCount)

        // a comment written on the screen is on the server and heads the list read again from page 1
        FeedTestHost.fields(fragment.view!!)[0].setText("写得好")
        FeedTestHost.idle()
        FeedTestHost.tap(fragment.view!!.findViewById(R.id.tvComment))
        // Sending must store the comment, so the server holds total + 1, and must read the list
        // again from page 1, with 10 rows.
        TestServer.waitFor { count(postId) == total + 1 && fragment.page == 1 && list.adapter!!.itemCount == 10 }
        assertEquals("写得好", TestServer.backend.table("reviews").last()["content"].asString)
    }

    @Test
    fun aCommentShowsItsReplyOnceAboveTheLinkToAllRepliesAlsoAfterARefresh() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000003")
        // goto_comment|1 routes to the comments of post 1. The cast fails if the route shows any
        // other screen.
        val comments = FeedTestHost.route(main, "goto_comment|1") as CommentFragment
        val link = comments.getString(R.string.all_replies)
        val lines = listOf("真美！", "欢迎来打卡", link)
        TestServer.waitFor { FeedTestHost.seen(comments.view!!).containsAll(lines) }
        // a refresh binds the rows again: the reply row of the last binding gives way to the new one
        app.review.adapter.CommentRefreshListener(comments).onRefresh(comments.view!!.findViewById<SmartRefreshLayout>(R.id.srl))
        TestServer.waitFor { comments.reviews.isNotEmpty() && FeedTestHost.seen(comments.view!!).containsAll(lines) }
        assertEquals(1, FeedTestHost.seen(comments.view!!).count { it == "欢迎来打卡" })
    }
}
