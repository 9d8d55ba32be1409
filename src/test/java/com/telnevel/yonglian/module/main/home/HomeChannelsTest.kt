/*
 * Runs Robolectric tests of the home feed's channels against the in-process TestServer backend.
 * Each test shows a fragment or opens a route through FeedTestHost, then polls with
 * TestServer.waitFor until the list or fragment state matches the backend tables. After that it
 * taps views and checks the routes posted on RxBus, the fragment's fields or the backend rows.
 * Expected counts are read from the backend tables instead of hard-coded, so rows added by other
 * tests don't break them. AppConfig.deviceId is global sign-in state, and some tests set it or
 * clear it first.
 */
package com.telnevel.yonglian.module.main.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConfig
import app.rxbus.RxBus
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.FeedTestHost
import com.telnevel.yonglian.module.main.TabFragment
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment
import com.telnevel.yonglian.module.main.home.slide.SlideEltevanDetailFragment
import com.telnevel.yonglian.module.main.home.slide.SlideOtherFragment
import com.telnevel.yonglian.module.main.home.slide.SlideNewsFragment
import com.telnevel.yonglian.module.main.home.slide.SlideTopicsFragment
import com.telnevel.yonglian.module.main.home.video.VideoFragment
import com.telnevel.yonglian.module.main.home.topic.TopicFragment
import com.telnevel.yonglian.base.Graphic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeChannelsTest {

    private fun list(root: View, id: Int) = root.findViewById<RecyclerView>(id)

    /**
     * Collects the text of every TextView in depth-first child order. A leaf that is not a
     * TextView adds nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theChannelManagerListsTheServersChannels() {
        val channels = ChannelFragment()
        FeedTestHost.show(channels)
        val grid = list(channels.view!!, R.id.recycler_list)
        // Ready once there is one grid item for each row in the home_icons table.
        TestServer.waitFor { grid.adapter!!.itemCount == TestServer.backend.table("home_icons").size }
        FeedTestHost.idle()
        assertTrue(texts(grid).contains("资讯"))
    }

    @Test
    fun theNewspaperListShowsThePapersAndATapOpensOneOnceSignedIn() {
        // Starts signed out, so the first tap must lead to the sign-in route.
        AppConfig.deviceId = null
        val main = FeedTestHost.main()
        val papers = FeedTestHost.route(main, "goto_newspapers")
        val rows = list(papers.view!!, R.id.rvNews)
        TestServer.waitFor { rows.adapter!!.itemCount == 1 }
        val events = mutableListOf<String>()
        // Subscribes only after the list has loaded, so only the routes that the taps post are
        // recorded.
        RxBus.instance.ofType(String::class.java).filter { it.startsWith("goto_") }.subscribe { events.add(it) } // the routes a tap posts
        FeedTestHost.idle()
        FeedTestHost.tap(rows.getChildAt(0))
        // Exactly one route is expected: the signed-out tap posts goto_signIn and nothing else.
        assertEquals(listOf("goto_signIn"), events)
        main.onBackPressed() // back from the sign-in screen to the papers
        AppConfig.deviceId = "token"
        Thread.sleep(800)
        FeedTestHost.tap(rows.getChildAt(0))
        // events[1] is the second tap's route: a web route to the paper page, now that a token is
        // set.
        assertTrue(events[1].startsWith("goto_web|") && events[1].contains("/web/paper?d"))
    }

    @Test
    fun topicsLoadAPageAndALoadMorePastTheEndStepsBack() {
        val topics = SlideTopicsFragment()
        FeedTestHost.show(topics)
        val rows = list(topics.view!!, R.id.rvTopic)
        TestServer.waitFor { rows.adapter!!.itemCount == 1 }
        // Asks for the page after the only full one. The toast must show, pageNumber must step
        // back to 1 and the single row must stay.
        topics.pageNumber++
        SlideTopicsFragment.refreshTopics(topics)
        TestServer.waitFor { FeedTestHost.lastToast() == topics.getString(R.string.msg_reach_end) }
        assertEquals(1, topics.pageNumber)
        assertEquals(1, rows.adapter!!.itemCount)
    }

    @Test
    fun theNewsChannelListsTheChosenCategory() {
        val news = SlideNewsFragment()
        FeedTestHost.show(news)
        val rows = list(news.view!!, R.id.rvNews)
        val inFirst = TestServer.backend.table("news").count { it.get("cate_id").asInt == 1 }
        // The list holds every category-1 news row, and the category strip has two entries.
        TestServer.waitFor { rows.adapter!!.itemCount == inFirst && news.adapter0.itemCount == 2 }
        FeedTestHost.idle()
        FeedTestHost.tap(list(news.view!!, R.id.rvType).getChildAt(1))
        val inSecond = TestServer.backend.table("news").filter { it.get("cate_id").asInt == 2 }
        // The ids must match in the backend's order, not only as a set.
        TestServer.waitFor { news.newsList.map { it.news_id } == inSecond.map { it.get("news_id").asString } }
        assertEquals(2, news.adapter0.previousPosition)
    }

    @Test
    fun theRecommendedChannelShowsTheHeadlinesUnderItsHeaderRow() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000002")
        val rows = main.findViewById<RecyclerView>(R.id.rv1) // 推荐
        TestServer.waitFor { rows.adapter!!.itemCount > 1 }
        FeedTestHost.idle()
        assertTrue(rows.adapter!!.itemCount >= 2)
        // scrolled down to a headline, as a person does: its like is stored
        fun liked() = TestServer.backend.table("likes").any { it["user_id"].asInt == 2 && it["like_type"].asInt == 10 && it["public_id"].asString == "1" }
        // Finds the laid-out child whose visible texts include the headline, or null when it is
        // scrolled out of view.
        fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { FeedTestHost.texts(it).contains("月湖的荷花开了") }
        // Each poll scrolls 100 px until the row is on screen and the backend has had no calls for
        // 300 ms.
        TestServer.waitFor { if (row() == null) rows.scrollBy(0, 100); row()?.isShown == true && TestServer.backend.quiet(300) } // calls settled: no answer rebinds the row under the tap
        // Not liked before the tap, so the wait below shows that the tap stored the like.
        assertFalse(liked())
        FeedTestHost.tap(row()!!.findViewById(R.id.llLike))
        TestServer.waitFor { liked() }
    }

    @Test
    fun theVideoTabListsTheVideosUnderItsLabelsAndALabelNarrowsThem() {
        val videos = VideoFragment()
        FeedTestHost.show(videos)
        val rows = VideoFragment.videoAdapterOf(videos)
        // Three labels and two rows: the header row and the one video post.
        TestServer.waitFor { videos.visibleLabels.size == 3 && rows.itemCount == 2 }
        // the local "all" label first, then the server's video labels; the header row, then the one video post
        assertEquals(listOf("全部", "亲子", "读书"), videos.visibleLabels.map { it.label_name })
        // Index 1 skips the header row.
        assertEquals(3, (rows.currentList[1] as Graphic).id)
        assertFalse(VideoFragment.bindingOf(videos).isEmpty)
        FeedTestHost.idle()
        TestServer.waitFor { list(videos.view!!, R.id.rvLabel)?.getChildAt(1) != null }
        FeedTestHost.tap(list(videos.view!!, R.id.rvLabel)!!.getChildAt(1))
        // Narrowing to the label leaves no videos, so the binding reports empty and only the
        // header row (1 item) stays.
        TestServer.waitFor { VideoFragment.bindingOf(videos).isEmpty }
        assertEquals(1, rows.itemCount)
        // a load-more past the end keeps the page and says so
        videos.page++
        videos.loadVideos()
        // The empty page past the end shows the toast, and the page count rolls back to 1.
        TestServer.waitFor { FeedTestHost.lastToast() == videos.getString(R.string.noMoreData) }
        assertEquals(1, videos.page)
    }

    @Test
    fun thePostChannelShowsThePostAndItsCommentsAndATapOnTheAuthorOpensTheirPage() {
        // other tests may have commented on the post: the first page holds up to 10
        val onServer = TestServer.backend.table("reviews").count { it.get("kind").asString == "post" && it.get("public_id").asString == "3" }
        // Opens post 3. The second argument is passed as 0.
        val post = SlideDynamicDetailFragment.newInstance(3, 0)
        FeedTestHost.show(post)
        // Waits for the post and its comments. The first page holds at most 10, so 14 comments on
        // the server would give 10.
        TestServer.waitFor { post.binding.graphic != null && post.reviews.size == minOf(onServer, 10) }
        FeedTestHost.idle()
        assertEquals("新书开箱", post.binding.tvTitle.text.toString())
        assertEquals(post.reviews.size, post.binding.commentCount)
        // the no-comments footer shows (is found among the visible views) only when there are none
        val footer = ArrayList<View>()
        post.view!!.findViewsWithText(footer, post.getString(R.string.no_comment_yet), View.FIND_VIEWS_WITH_TEXT)
        // Both sides are booleans, so the footer must show when there are no comments and must be
        // missing otherwise.
        assertEquals(onServer == 0, footer.isNotEmpty())
        val events = mutableListOf<String>()
        RxBus.instance.ofType(String::class.java).filter { it.startsWith("goto_") }.subscribe { events.add(it) } // the routes a tap posts
        FeedTestHost.tap(post.binding.tvName)
        // The author tap's route carries the post's user_id after "goto_other|".
        assertEquals("goto_other|" + post.binding.graphic!!.user_id, events.last())
    }

    @Test
    fun theActivityChannelShowsTheActivityAndClosesSignUpOutsideItsWindow() {
        val activity = SlideEltevanDetailFragment.newInstance(2)
        FeedTestHost.show(activity)
        TestServer.waitFor { activity.binding.eltevan != null }
        FeedTestHost.idle()
        assertEquals("老外滩城市定向赛", activity.binding.eltevan!!.activity_title)
        assertTrue(FeedTestHost.texts(activity.view!!).contains("老外滩城市定向赛"))
        // the sign-up window (timestamps 0) has passed
        assertEquals("活动已过期", activity.binding.tvApply.text.toString())
        // An expired activity has no click listener on its sign-up button.
        assertTrue(!activity.binding.tvApply.hasOnClickListeners())
        // Another test may add comments elsewhere, but this activity's count must be 0.
        assertEquals(0, activity.binding.commentCount)
    }

    @Test
    fun theUserHomepageChannelShowsTheUserAndItsTabsAndTheSecondTabListsTheirActivities() {
        AppConfig.deviceId = null
        val other = SlideOtherFragment.newInstance(2)
        FeedTestHost.show(other)
        val content = list(other.view!!, R.id.rv2)
        val tabs = list(other.view!!, R.id.rv1)
        // Two tabs, and one item on the first tab.
        TestServer.waitFor { tabs.adapter!!.itemCount == 2 && content.adapter!!.itemCount == 1 }
        FeedTestHost.idle()
        assertEquals("天一书房", other.view!!.findViewById<TextView>(R.id.tvNickname).text.toString())
        // its one post on the first tab, then its one activity on the second
        assertEquals("com.telnevel.yonglian.module.main.dynamic.DynamicAdapter", content.adapter!!.javaClass.name)
        // Scrolls first so that findViewByPosition(1) has a laid-out view to return.
        tabs.scrollToPosition(1)
        FeedTestHost.idle()
        FeedTestHost.tap(tabs.layoutManager!!.findViewByPosition(1)!!)
        // The tab tap swaps in a different adapter class, which also holds one item.
        TestServer.waitFor { content.adapter!!.javaClass.simpleName == "EltevanAdapter" && content.adapter!!.itemCount == 1 }
    }

    @Test
    fun theHomeScreenGivesEachChannelThePageItsTypeCallsForAndATabTapTurnsToIt() {
        val home = HomeFragment()
        FeedTestHost.show(home)
        val channels = TestServer.backend.table("home_icons")
        // One page per home_icons row plus the fixed recommended page.
        TestServer.waitFor { home.fragments.size == channels.size + 1 }
        // the fixed recommended channel first, then native pages by app_view (jump_type 2) and a web page (jump_type 1)
        assertEquals(listOf("SlideHomeFragment", "SlideNewsFragment", "SlideTopicsFragment", "SlideNewspapersFragment",
            "SlideReporterFragment", "SlideOtherFragment", "SlideDailyFragment", "SlideWebFragment"), home.fragments.map { it.javaClass.simpleName })
        // A bus message turns the pager to index 2 without a tap.
        RxBus.instance.post("fun_navTab|2")
        TestServer.waitFor { home.binding.vpPage.currentItem == 2 }
    }

    @Test
    fun theBottomBarsTabsTurnToTheirPagesAroundThePublishSlot() {
        val tabs = TabFragment()
        FeedTestHost.show(tabs)
        val bar = tabs.binding.tabLayout
        // Five tabs, including the publish slot.
        assertEquals(5, bar.tabCount)
        // the publish slot (tab 2) has no page: the activity and video tabs are pages 2 and 3
        bar.getTabAt(3)!!.select()
        FeedTestHost.idle()
        // Tab 3 maps to page 2 because the publish tab has no page.
        assertEquals(2, tabs.binding.viewPager.currentItem)
        bar.getTabAt(4)!!.select()
        FeedTestHost.idle()
        assertEquals(3, tabs.binding.viewPager.currentItem)
    }

    @Test
    fun theTopicListShowsTheServersTopicsAndATapOpensTheTopic() {
        val main = FeedTestHost.main()
        val rows = list(FeedTestHost.route(main, "goto_topics").view!!, R.id.rvTopic) // what the ad handler posts for special_subject_list
        // Waits until the topic's title has been rendered.
        TestServer.waitFor { texts(rows).contains("三江口夜景") }
        FeedTestHost.tap(rows.getChildAt(0))
        // The tap must replace the main screen with a TopicFragment.
        TestServer.waitFor { FeedTestHost.screen(main) is TopicFragment }
    }

    @Test
    fun theReporterGatherShowsItsNameAndItsReporters() {
        val main = FeedTestHost.main()
        val gather = FeedTestHost.route(main, "goto_reporter|1") // the home screen's floating button
        // Route argument 1 opens a reporter group. The wait needs its name and a reporter's name
        // and title.
        TestServer.waitFor { texts(gather.view!!).containsAll(listOf("记者团", "王记者", "时政记者")) }
    }

    @Test
    fun aTopicShowsTheItemsItGathers() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000003")
        val topic = FeedTestHost.route(main, "goto_topic|1")
        // Expected titles are read from the backend: news 102 and post 1.
        val items = listOf(TestServer.backend.table("news").first { it.get("news_id").asString == "102" }.get("title").asString,
            TestServer.backend.table("posts").first { it.get("id").asInt == 1 }.get("title").asString)
        // seen looks only at what is visible, so both items must actually be on screen.
        TestServer.waitFor { FeedTestHost.seen(topic.view!!).containsAll(items) }
    }

    @Test
    fun theReporterChannelListsItsReporters() {
        val main = FeedTestHost.main()
        // single() fails the test unless exactly one HomeFragment sits under the tab screen.
        val home = (FeedTestHost.screen(main) as TabFragment).childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val channels = list(home.view!!, R.id.rv0)
        TestServer.waitFor { texts(channels).contains("记者") }
        TestServer.settle() // a skin that arrives after the channels loads them again, back on the first tab
        // Taps the channel item whose only text is the reporter label.
        FeedTestHost.tap((0 until channels.childCount).map { channels.getChildAt(it) }.first { texts(it) == listOf("记者") })
        val page = home.fragments.filterIsInstance<com.telnevel.yonglian.module.main.home.slide.SlideReporterFragment>().single()
        // The pager must show that page's own index in the fragments list.
        assertEquals(home.fragments.indexOf(page), home.binding.vpPage.currentItem)
        TestServer.waitFor { page.view != null && texts(page.view!!).containsAll(listOf("记者团", "王记者")) }
    }
}
