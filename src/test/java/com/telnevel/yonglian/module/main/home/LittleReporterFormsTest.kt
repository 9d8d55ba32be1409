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
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleSubmissionFragment
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleUpdateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LittleReporterFormsTest {

    private fun signIn(mobile: String) {
        TestServer.backend
        FeedTestHost.signIn(FeedTestHost.main(), mobile)
    }

    private fun reporterOf(userId: Int) = TestServer.backend.table("reporters").firstOrNull { it.get("user_id").asInt == userId }

    @Test
    fun theUpdateFormOpensOnTheReportersCardWithItsOneBasedGradeAndSavesTheEdits() {
        signIn("13800000004")
        val update = LittleUpdateFragment()
        FeedTestHost.show(update)
        TestServer.waitFor { update.targetId == 1 && update.binding.title != "" }
        assertEquals("小波", update.binding.reporterName)
        // grade 4 on the server is the fourth row of the picker
        assertEquals("四年级", update.binding.grade)
        assertEquals("鄞州实验小学", update.binding.schoolName)

        val inputs = FeedTestHost.fields(update.view!!)
        inputs[0].setText("小波波")
        update.view!!.findViewById<View>(R.id.tv_submit).performClick()
        TestServer.waitFor { reporterOf(4)!!.get("reporter_name").asString == "小波波" }
        assertEquals("4", reporterOf(4)!!.get("grade").asString)
    }

    @Test
    fun theBindFormSendsWhatWasTypedNotTheServersHints() {
        signIn("13800000002")
        val bind = LittleBindFragment()
        FeedTestHost.show(bind)
        TestServer.waitFor { bind.binding.avatar != "" }
        // the describe hints are shown, the inputs stay empty
        assertTrue(FeedTestHost.texts(bind.view!!).contains("请填写所在班级，如三年级2班"))
        val inputs: List<EditText> = FeedTestHost.fields(bind.view!!)
        assertTrue(inputs.all { it.text.isEmpty() })
        inputs[0].setText("小明")
        inputs[1].setText("XJZ0002")
        inputs[2].setText("三年级2班")
        PickerSelectListener(bind, listOf("一年级", "二年级", "三年级")).onOptionsSelect(2, 0, 0, null)
        bind.view!!.findViewById<View>(R.id.tvSubmit).performClick()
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
        submission.view!!.findViewById<View>(R.id.tv_submission).performClick()
        TestServer.waitFor { TestServer.backend.table("posts").any { it.get("title").asString == "我的第一篇稿子" } }
        val post = TestServer.backend.table("posts").last()
        assertEquals("1", post.get("category_id").asString)
        assertEquals(1, post.get("is_small_reporter_contribute").asInt)
    }
}
