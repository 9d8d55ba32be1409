/*
 * Signs in, routes to the recommend-group screen, and waits until the nickname of user 4, read
 * from the server's users table, appears on it. This checks that the invitation the server records
 * shows up in the list.
 */
package com.telnevel.yonglian.module.main.other

import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.FeedTestHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecommendGroupTest {
    @Test
    fun theUsersIInvitedAreListed() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000003")
        val group = FeedTestHost.route(main, "goto_recommendGroup")
        // 小波 signed up with 阿宁's invitation code
        val invited = TestServer.backend.table("users").first { it["user_id"].asInt == 4 }["nickname"].asString
        TestServer.waitFor { FeedTestHost.seen(group.view!!).contains(invited) }
    }
}
