package com.telnevel.yonglian.module.main.eltevan

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConfig
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.FeedTestHost
import com.telnevel.yonglian.module.main.home.date.DateGroupFragment
import com.telnevel.yonglian.module.main.my.account.SignInFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EltevanTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun signIn(mobile: String) {
        val signIn = SignInFragment()
        val activity = FeedTestHost.show(signIn)
        val form = FeedTestHost.fields(signIn.view!!)
        form[0].setText(mobile)
        form[1].setText("123456")
        FeedTestHost.idle()
        signIn.view!!.findViewById<View>(R.id.tvSignIn).performClick()
        TestServer.waitFor { AppConfig.deviceId != null && AppConfig.deviceId == FeedTestHost.prefs(activity).getString("token", null) }
    }

    @Test
    fun theActivitiesTabListsTheServersActivities() {
        val list = EltevanFragment()
        FeedTestHost.show(list)
        val rows = list.view!!.findViewById<RecyclerView>(R.id.rv0)
        val titles = TestServer.backend.table("activities").map { it.get("activity_title").asString }
        // the row's picture leaves room for its title on screen
        TestServer.waitFor { FeedTestHost.seen(rows).any { it in titles } }
    }

    @Test
    fun theNewActivityFormShowsTheAddImageTileAndATapOnItOpensTheChooser() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000002")
        val form = FeedTestHost.route(main, "goto_eltevanAdd")
        val grid = form.view!!.findViewById<RecyclerView>(R.id.rvImage)
        TestServer.waitFor { grid.childCount == 1 && grid.getChildAt(0).isShown && grid.getChildAt(0).height > 0 }
        grid.getChildAt(0).findViewById<View>(R.id.postImage).performClick()
        FeedTestHost.idle()
        assertEquals(android.content.Intent.ACTION_CHOOSER, org.robolectric.Shadows.shadowOf(main).nextStartedActivity?.action)
    }

    @Test
    fun anActivityWhoseSignUpHasEndedCannotBeSignedUpFor() {
        val detail = EltevanDetailFragment.newInstance(1)
        FeedTestHost.show(detail)
        TestServer.waitFor { detail.binding.doing != null }
        assertEquals("天一书房亲子读书会", detail.binding.doing!!.activity_title)
        assertEquals("活动已过期", detail.binding.emptyText.text.toString()) // sign-up closed 2020-06-12
        assertTrue(!detail.binding.emptyText.hasOnClickListeners())
    }

    @Test
    fun theSignUpFormIsTheActivitysOwnAndTheServerKeepsTheAnswers() {
        signIn("13800000002")
        val form = EltevanRegistrationFragment.newInstance(1)
        FeedTestHost.show(form)
        TestServer.waitFor { FeedTestHost.fields(form.view!!).size == 2 && form.binding.mEltevan != null }
        assertTrue(texts(form.view!!).containsAll(listOf("姓名*", "手机号*")))
        val (name, phone) = FeedTestHost.fields(form.view!!)
        name.setText("小林")
        phone.setText("13800000002")
        form.binding.subtitleView.performClick()
        val me = TestServer.backend.user("13800000002")!!.get("user_id").asInt
        TestServer.waitFor { TestServer.backend.table("signups").any { it.get("user_id").asInt == me && it.get("activity_id").asInt == 1 } }
        val info = TestServer.backend.table("signups").last { it.get("user_id").asInt == me }.getAsJsonArray("info")
        assertEquals("小林", info.first { it.asJsonObject.get("diy_attr").asString == "name" }.asJsonObject.get("diy_value").asString)
    }

    @Test
    fun theDatingGroupShowsTheUsersLookingForAPartner() {
        signIn("13800000003")
        val group = DateGroupFragment.newInstance(2)
        FeedTestHost.show(group)
        val rows = group.view!!.findViewById<RecyclerView>(R.id.rvDate)
        TestServer.waitFor { rows.childCount > 0 }
        assertTrue(texts(group.view!!).contains("小姐姐")) // the sex asked for
    }
}
