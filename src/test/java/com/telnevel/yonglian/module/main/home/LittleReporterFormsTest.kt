/*
 * Robolectric tests of the little-reporter forms: binding a card, updating it, picking a school by
 * area, sending contributions, and the statistics list that separates pending contributions from
 * reviewed ones. Each form is shown or routed, filled through FeedTestHost.fields in view order,
 * and submitted by tapping its button. The saved rows are then read from the server's reporters
 * and posts tables.
 */
package com.telnevel.yonglian.module.main.home

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConfig
import app.home.newspaper.little.callback.PickerSelectListener
import app.net.RetrofitClient
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.FeedTestHost
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleBindFragment
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleReporterFragment
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleSchoolFragment
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleSubmissionFragment
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleUpdateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LittleReporterFormsTest {

    /**
     * Signs in on a fresh main activity. Forms shown afterwards send with that account.
     */
    private fun signIn(mobile: String) {
        TestServer.backend
        FeedTestHost.signIn(FeedTestHost.main(), mobile)
    }

    /**
     * The user's reporter card, or null when the user has none.
     */
    private fun reporterOf(userId: Int) = TestServer.backend.table("reporters").firstOrNull { it.get("user_id").asInt == userId }

    @Test
    fun theUpdateFormOpensOnTheReportersCardWithItsOneBasedGradeAndSavesTheEdits() {
        signIn("13800000004")
        val update = LittleUpdateFragment()
        FeedTestHost.show(update)
        // targetId 1 and a non-empty title show that the card has loaded into the form.
        TestServer.waitFor { update.targetId == 1 && update.binding.title != "" }
        assertEquals("小波", update.binding.reporterName)
        // grade 4 on the server is the fourth row of the picker
        assertEquals("四年级", update.binding.grade)
        assertEquals("鄞州实验小学", update.binding.schoolName)

        val inputs = FeedTestHost.fields(update.view!!)
        inputs[0].setText("小波波")
        FeedTestHost.tap(update.view!!.findViewById<View>(R.id.tv_submit))
        TestServer.waitFor { reporterOf(4)!!.get("reporter_name").asString == "小波波" }
        // Saving keeps the server grade at "4" although only the name was edited.
        assertEquals("4", reporterOf(4)!!.get("grade").asString)
    }

    @Test
    fun theBindFormSendsWhatWasTypedNotTheServersHints() {
        signIn("13800000002")
        val bind = LittleBindFragment()
        FeedTestHost.show(bind)
        // A non-empty avatar marks the end of loading.
        TestServer.waitFor { bind.binding.avatar != "" }
        // the describe hints are shown, the inputs stay empty
        assertTrue(FeedTestHost.texts(bind.view!!).contains("请填写所在班级，如三年级2班"))
        val inputs: List<EditText> = FeedTestHost.fields(bind.view!!)
        // The server's describe texts appear only as hints. The inputs themselves stay empty.
        assertTrue(inputs.all { it.text.isEmpty() })
        inputs[0].setText("小明")
        inputs[1].setText("XJZ0002")
        inputs[2].setText("三年级2班")
        // Selecting picker index 2, the third entry, is stored as grade "3". The saved grade is
        // the zero-based index plus one.
        PickerSelectListener(bind, listOf("一年级", "二年级", "三年级")).onOptionsSelect(2, 0, 0, null)
        FeedTestHost.tap(bind.view!!.findViewById<View>(R.id.tvSubmit))
        TestServer.waitFor { reporterOf(2) != null }
        val card = reporterOf(2)!!
        assertEquals("小明", card.get("reporter_name").asString)
        assertEquals("XJZ0002", card.get("card_no").asString)
        assertEquals("三年级2班", card.get("class_name").asString)
        assertEquals("3", card.get("grade").asString)
    }

    @Test
    fun aSubmissionIsSentUnderItsCategoryBesideTheAddImageRow() {
        signIn("13800000004")
        val submission = LittleSubmissionFragment.newInstance("1")
        FeedTestHost.show(submission)
        // the image list holds the add-image row
        TestServer.waitFor { submission.view!!.findViewById<RecyclerView>(R.id.rvImage).childCount == 1 }
        val inputs = FeedTestHost.fields(submission.view!!)
        inputs[0].setText("我的第一篇稿子")
        inputs[1].setText("今天我去了天一阁")
        FeedTestHost.tap(submission.view!!.findViewById<View>(R.id.tv_submission))
        TestServer.waitFor { TestServer.backend.table("posts").any { it.get("title").asString == "我的第一篇稿子" } }
        val post = TestServer.backend.table("posts").last()
        // The category comes from the id given to newInstance, and the post is marked as a
        // reporter contribution.
        assertEquals("1", post.get("category_id").asString)
        assertEquals(1, post.get("is_small_reporter_contribute").asInt)
    }

    @Test
    fun myReporterCardLeadsToTheUpdateFormWhoseSchoolIsPickedByArea() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000004")
        // Opens the "my" screen and taps its reporter card entry.
        FeedTestHost.tap(FeedTestHost.route(main, "goto_my").view!!.findViewById<View>(R.id.iv_little))
        TestServer.waitFor { FeedTestHost.screen(main) is LittleReporterFragment }
        val card = FeedTestHost.screen(main)!!.view!!
        // The card shows the reporter's name and card number.
        TestServer.waitFor { FeedTestHost.texts(card).containsAll(listOf(reporterOf(4)!!["reporter_name"].asString, "XJZ0001")) }
        FeedTestHost.tap(card.findViewById<View>(R.id.tvUpdate))
        TestServer.waitFor { FeedTestHost.screen(main) is LittleUpdateFragment }
        val update = FeedTestHost.screen(main) as LittleUpdateFragment
        FeedTestHost.tap(update.view!!.findViewById<View>(R.id.ll_school))
        TestServer.waitFor { FeedTestHost.screen(main) is LittleSchoolFragment }
        val schools = FeedTestHost.screen(main) as LittleSchoolFragment
        // The wait ensures the area list has loaded before its picker is opened.
        TestServer.waitFor { schools.areas.size == 3 } // 宁波, then the local districts
        FeedTestHost.tap(schools.view!!.findViewById<View>(R.id.tv_area))
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) // 海曙区
        val rows = schools.view!!.findViewById<RecyclerView>(R.id.rv_school)
        // After the area is chosen only that area's school is listed.
        TestServer.waitFor { FeedTestHost.texts(rows) == listOf("海曙中心小学") }
        FeedTestHost.tap(rows.getChildAt(0))
        // Picking a school returns to the same update form instance, with the school filled in.
        TestServer.waitFor { FeedTestHost.screen(main) === update }
        assertEquals("海曙中心小学", update.binding.schoolName)
    }

    @Test
    fun myStatisticsListThePendingContributionsApartFromTheReviewedOnes() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000004")
        val images = listOf("post_park.png", "post_park2.png").map { TestServer.backend.url() + "images/" + it }
        // Turns post 4 into a pending contribution with two images, so the statistics can list it.
        FeedTestHost.post("article_post/edit", "token" to AppConfig.deviceId!!, "id" to "4", "title" to "我眼中的天一阁", "category_id" to "2",
            "is_small_reporter_contribute" to "1", "image_list" to com.google.gson.Gson().toJson(images)) // a contribution with two pictures
        val statistics = FeedTestHost.route(main, "goto_littleStatistics") // the homepage menu's contribute_statistics
        val rows = statistics.view!!.findViewById<RecyclerView>(R.id.rvSubmission)
        TestServer.waitFor { FeedTestHost.texts(rows).contains("我眼中的天一阁") } // audit_status 0
        // The reviewed tab leaves out the pending contribution.
        FeedTestHost.tap(statistics.view!!.findViewById<View>(R.id.tv_1))
        TestServer.waitFor { !FeedTestHost.texts(rows).contains("我眼中的天一阁") }
        // back on the pending tab, the row's edit link opens the form on that contribution
        FeedTestHost.tap(statistics.view!!.findViewById<View>(R.id.tv_0))
        TestServer.waitFor { FeedTestHost.texts(rows).contains("我眼中的天一阁") }
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { FeedTestHost.texts(it).contains("我眼中的天一阁") }
        // The row's edit link is found by its text. single() needs exactly one.
        FeedTestHost.tap(ArrayList<View>().also { row.findViewsWithText(it, statistics.getString(R.string.label_submission_edit), View.FIND_VIEWS_WITH_TEXT) }.single())
        // Waits for the form to open with the contribution's title already in it.
        TestServer.waitFor { (FeedTestHost.screen(main) as? LittleSubmissionFragment)?.view?.let { FeedTestHost.fields(it)[0].text.toString() } == "我眼中的天一阁" }
        // sent again, the contribution keeps its pictures in their order
        FeedTestHost.tap(FeedTestHost.screen(main)!!.view!!.findViewById<View>(R.id.tv_submission))
        TestServer.waitFor { FeedTestHost.lastToast() == "修改成功" }
        // The stored thumbnails must keep the order in which the images were sent.
        assertEquals(images, TestServer.backend.table("posts").first { it.get("id").asInt == 4 }.get("article_post_image").asJsonArray
            .map { it.asJsonObject.get("thumb_image").asString })
    }
}
