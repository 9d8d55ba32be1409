/*
 * Checks the follow list from a signed-in user's point of view under Robolectric. The test opens
 * FollowFragment, waits until its RecyclerView holds one laid-out row for each follow row the test
 * server stores for user 3, and reads the first row's button. It then posts the follow-success
 * event on RxBus twice for that row's user. The button text must switch to special_follow and back
 * to followed, so the event changes a row already on screen.
 */
package com.telnevel.yonglian.module.main.my.follow

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConfig
import app.net.RetrofitClient
import app.rxbus.RxBus
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.FeedTestHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FollowTest {

    @Test
    fun myFollowListShowsWhomTheServerHasMeFollowAndTheFollowEventTogglesTheRow() {
        // The bare read of TestServer.backend evaluates that property before sign-in, so whatever
        // its getter does happens first.
        TestServer.backend
        FeedTestHost.signIn(FeedTestHost.main(), "13800000003")
        val fragment = FollowFragment().apply { arguments = Bundle().apply { putInt("id", -1); putInt("type", 1) } }
        val activity = FeedTestHost.show(fragment)
        val list = fragment.view!!.findViewById<RecyclerView>(R.id.rv1)
        // These are the follow_id values of user 3's follow rows, in table order. The test takes
        // the list's first row to be followed[0].
        val followed = TestServer.backend.table("follows").filter { it["user_id"].asInt == 3 }.map { it["follow_id"].asInt }
        // Both counts must match. itemCount shows the adapter has the data, and childCount shows
        // the rows are laid out, which getChildAt(0) below needs.
        TestServer.waitFor { list.adapter!!.itemCount == followed.size && list.childCount == followed.size }
        val row = list.getChildAt(0)
        val button = row.findViewById<TextView>(R.id.tvFollow)
        val name = TestServer.backend.table("users").first { it["user_id"].asInt == followed[0] }["nickname"].asString
        // the tab row leaves the list its height: the followed user's row is on screen
        TestServer.waitFor { FeedTestHost.seen(fragment.view!!).contains(name) }
        assertEquals(activity.getString(R.string.followed), button.text.toString())

        RxBus.instance.post("global_followSuccess|${followed[0]}")
        TestServer.waitFor { button.text.toString() == activity.getString(R.string.special_follow) }
        RxBus.instance.post("global_followSuccess|${followed[0]}")
        TestServer.waitFor { button.text.toString() == activity.getString(R.string.followed) }
    }
}
