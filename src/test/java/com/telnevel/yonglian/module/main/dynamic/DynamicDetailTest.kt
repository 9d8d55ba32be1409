package com.telnevel.yonglian.module.main.dynamic

import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.FeedTestHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
