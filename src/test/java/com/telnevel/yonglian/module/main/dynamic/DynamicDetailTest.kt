package com.telnevel.yonglian.module.main.dynamic

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.FeedTestHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DynamicDetailTest {
    @Test
    fun aPostsPageShowsItsTitleAndItsComments() {
        val post = TestServer.backend.table("posts").first { it["id"].asInt == 1 }
        val comment = TestServer.backend.table("reviews").first { it["kind"].asString == "post" && it["public_id"].asString == "1" }
        val detail = DynamicDetailFragment.create(1, 0)
        FeedTestHost.show(detail)
        TestServer.waitFor {
            FeedTestHost.texts(detail.view!!).containsAll(listOf(post["title"].asString, comment["content"].asString))
        }
    }

    @Test
    fun theMoreMenuNamesWhatEachItemDoesAndForwardOpensTheForwardFormWithItsAddImageTile() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000002")
        val detail = FeedTestHost.route(main, "goto_dynamicDetail|1") as DynamicDetailFragment
        val title = TestServer.backend.table("posts").first { it["id"].asInt == 1 }["title"].asString
        TestServer.waitFor { FeedTestHost.seen(detail.view!!).contains(title) }
        detail.view!!.findViewById<View>(R.id.ivMore).performClick()
        FeedTestHost.idle()
        val menu = detail.morePopup!!.contentView
        // not the poster's own post: no delete
        assertEquals(listOf("分享", "转发", "举报", "屏蔽"), FeedTestHost.seen(menu))

        menu.findViewById<View>(R.id.menuPet).performClick()
        TestServer.waitFor { FeedTestHost.screen(main) is DynamicForwardFragment && FeedTestHost.screen(main)!!.view != null }
        val grid = FeedTestHost.screen(main)!!.view!!.findViewById<RecyclerView>(R.id.rvImage)
        TestServer.waitFor { grid.childCount == 1 && grid.getChildAt(0).isShown && grid.getChildAt(0).height > 0 }
        grid.getChildAt(0).performClick()
        FeedTestHost.idle()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity?.action)
    }
}
