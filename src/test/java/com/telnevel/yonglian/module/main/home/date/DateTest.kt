/*
 * Drives the dating screens through FeedTestHost, which signs in, routes to screens by event name
 * and taps views. TestServer's in-memory backend supplies the data, and the tests read its tables
 * back to check what the app stored. Screens load from the server asynchronously, so each check on
 * a view or a table waits first with TestServer.waitFor. Each test builds its own main activity. A
 * photo choice is answered by writing a small PNG and handing it back as the result of the
 * activity the app started for it.
 */
package com.telnevel.yonglian.module.main.home.date

import com.telnevel.yonglian.module.main.my.account.information.DateInformationFragment
import com.telnevel.yonglian.module.main.my.chat.ChatActivity
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.FeedTestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The dating screens: the dating profile, its cover photos and the dating group. */
@RunWith(RobolectricTestRunner::class)
class DateTest {

    /**
     * Checks the stored education in two places, as the field's text and as one of its picker's
     * items, and then checks that the only-child picker offers exactly two answers in order.
     */
    @Test
    fun theDatingProfileShowsTheStoredEducation() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000003") // education 2 on the server: 本科
        val profile = FeedTestHost.route(main, "goto_dateInformation")
        // The field is filled by an asynchronous fetch, so without this wait assertEquals would
        // read the blank text the field starts with.
        TestServer.waitFor { profile.view!!.findViewById<TextView>(R.id.tvEducation).text.isNotEmpty() }
        assertEquals("本科", profile.view!!.findViewById<TextView>(R.id.tvEducation).text.toString())
        // The picker's items come from a separate load, and tapping before educationOptions is
        // filled would open a dialog without them.
        TestServer.waitFor { (profile as DateInformationFragment).educationOptions.isNotEmpty() }
        FeedTestHost.tap(profile.view!!.findViewById(R.id.ll02)) // the education picker
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).items.map { it.toString() }.contains("本科"))
        // getLatestAlertDialog returns the most recent dialog, so this one is dismissed before the
        // next picker opens and is read.
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        FeedTestHost.tap(profile.view!!.findViewById(R.id.ll08)) // the only-child picker
        assertEquals(listOf("是", "否"), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).items.map { it.toString() })
    }

    @Test
    fun aReplacedCoverTakesTheSlotOfTheOneItReplaces() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000003")
        val me = TestServer.backend.user("13800000003")!!.get("user_id").asInt
        // Re-reads the table on every call, so comparing with before shows the server's state
        // after the upload.
        fun covers() = TestServer.backend.table("covers").filter { it.get("user_id").asInt == me }
        val before = covers()
        FeedTestHost.tap(FeedTestHost.route(main, "goto_dateInformation").view!!.findViewById(R.id.llDateImage)) // the photos link
        TestServer.waitFor { FeedTestHost.screen(main) is DateImageFragment && FeedTestHost.screen(main)!!.view != null }
        val screen = FeedTestHost.screen(main) as DateImageFragment
        // A filled first path means slot 0 already shows a stored cover, so the pick that follows
        // replaces that cover rather than filling an empty slot.
        TestServer.waitFor { screen.imagePaths[0].isNotEmpty() }
        FeedTestHost.tap(screen.view!!.findViewById<View>(R.id.iv_00))
        val picture = File(main.cacheDir, "cover.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The picker is the next activity started for a result, and answering it with RESULT_OK
        // and a file Uri acts as the user choosing the 8x8 picture.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The first row's image changes while the count stays the same, which shows the upload
        // replaced slot 0 instead of adding a row.
        TestServer.waitFor { covers()[0].get("image").asString != before[0].get("image").asString }
        assertEquals(before.size, covers().size)
    }

    @Test
    fun theDatingGroupsBackArrowGoesBackToTheScreenBefore() {
        val main = FeedTestHost.main()
        // Captured before routing, so equality after the back tap proves the same screen came
        // back, not merely one of the same type.
        val before = FeedTestHost.screen(main)
        val group = FeedTestHost.route(main, "goto_dateGroup|1")
        val back = group.view!!.findViewById<View>(R.id.ivBack)
        FeedTestHost.tap(back) // a person sees the arrow to tap
        // The arrow has to pop the group screen without finishing the activity that hosts every
        // screen.
        assertFalse(main.isFinishing)
        assertEquals(before, FeedTestHost.screen(main))
    }

    @Test
    fun aProfileOfTheDatingGroupTakesAFlowerAndThenAChat() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000003") // has a dating profile: may open the others'
        // The list fills from the server, so the wait below keeps getChildAt(0) from returning
        // null.
        val rows = FeedTestHost.route(main, "goto_dateGroup|2").view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvDate)
        TestServer.waitFor { rows.childCount > 0 }
        FeedTestHost.tap(rows.getChildAt(0))
        TestServer.waitFor { (FeedTestHost.screen(main) as? DateDetailFragment)?.view != null }
        val detail = FeedTestHost.screen(main) as DateDetailFragment
        FeedTestHost.tap(detail.view!!.findViewById<View>(R.id.llChat))
        // Chat before a flower only raises this toast; if the chat opened straight away the wait
        // would time out.
        TestServer.waitFor { FeedTestHost.lastToast() == "送花后才能和TA聊天" }
        FeedTestHost.tap(detail.view!!.findViewById<View>(R.id.llFlower))
        val me = TestServer.backend.user("13800000003")!!.get("user_id").asInt
        // The flower row links the signed-in user to the profile, and to_id is compared as a
        // string, so detailId is formatted into one.
        TestServer.waitFor { TestServer.backend.table("flowers").any { it.get("user_id").asInt == me && it.get("to_id").asString == "${detail.detailId}" } }
        FeedTestHost.tap(detail.view!!.findViewById<View>(R.id.llChat))
        // After the flower, the same tap starts ChatActivity with the profile's id in the "id"
        // extra.
        assertEquals("${detail.detailId}", FeedTestHost.started(ChatActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun theDatingProfileKeepsWhatIsTypedWhenSaved() {
        val main = FeedTestHost.main()
        // A brand-new user has no friends row beforehand, so single below must find the one row
        // this save wrote. It throws on none or on more than one.
        FeedTestHost.newUser("13955550005")
        FeedTestHost.signIn(main, "13955550005")
        val profile = FeedTestHost.route(main, "goto_dateInformation") as DateInformationFragment
        TestServer.waitFor { profile.educationOptions.isNotEmpty() }
        // fields returns the text fields in view order; destructuring keeps the first and third
        // and leaves the second unchanged.
        val (height, _, school) = FeedTestHost.fields(profile.view!!)
        height.setText("172")
        school.setText("宁波大学")
        FeedTestHost.tap(profile.view!!.findViewById<View>(R.id.tvSave)) // after the ten fields: scrolled to
        // The toast appears once the server has answered, so after it the table can be read.
        TestServer.waitFor { FeedTestHost.lastToast() == "保存成功" }
        val me = TestServer.backend.user("13955550005")!!.get("user_id").asInt
        val mine = TestServer.backend.table("friends").single { it.get("user_id").asInt == me }
        assertEquals("172", mine.get("height").asString)
        assertEquals("宁波大学", mine.get("graduated_school").asString)
    }

    @Test
    fun aSecondPictureInOneSlotReplacesTheFirst() {
        FeedTestHost.newUser("13955550006")
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13955550006") // no covers yet
        val me = TestServer.backend.user("13955550006")!!.get("user_id").asInt
        fun covers() = TestServer.backend.table("covers").filter { it.get("user_id").asInt == me }
        // Routed straight to the photo screen for a user with no covers, so slot 0 starts empty.
        val screen = FeedTestHost.route(main, "goto_dateImage") as DateImageFragment
        // Taps slot 0 and answers the picker the app starts with a freshly written 8x8 PNG under
        // the given file name.
        fun pick(name: String) {
            FeedTestHost.tap(screen.view!!.findViewById(R.id.iv_00))
            val picture = File(main.cacheDir, name).also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        }
        pick("first.png")
        // The slot must hold the stored row's id before the second pick, so that the second pick
        // sees a filled slot and replaces its cover.
        TestServer.waitFor { covers().size == 1 && screen.imageIds[0] == covers()[0].get("id").asInt }
        val first = covers()[0].get("image").asString
        pick("second.png")
        TestServer.waitFor { covers().any { it.get("image").asString != first } }
        // Still a single row, so the second picture replaced the first instead of adding another.
        assertEquals(1, covers().size)
    }
}
