package com.telnevel.yonglian.module.main.home.date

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The dating screens: the dating profile, its cover photos and the dating group. */
@RunWith(RobolectricTestRunner::class)
class DateTest {

    @Test
    fun theDatingProfileShowsTheStoredEducation() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000003") // education 2 on the server: 本科
        val profile = FeedTestHost.route(main, "goto_dateInformation")
        TestServer.waitFor { profile.view!!.findViewById<TextView>(R.id.tvEducation).text.isNotEmpty() }
        assertEquals("本科", profile.view!!.findViewById<TextView>(R.id.tvEducation).text.toString())
    }

    @Test
    fun aReplacedCoverTakesTheSlotOfTheOneItReplaces() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000003")
        val me = TestServer.backend.user("13800000003")!!.get("user_id").asInt
        fun covers() = TestServer.backend.table("covers").filter { it.get("user_id").asInt == me }
        val before = covers()
        val screen = FeedTestHost.route(main, "goto_dateImage") as DateImageFragment
        TestServer.waitFor { screen.imagePaths[0].isNotEmpty() }
        screen.view!!.findViewById<View>(R.id.iv_00).performClick()
        val picture = File(main.cacheDir, "cover.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        TestServer.waitFor { covers()[0].get("image").asString != before[0].get("image").asString }
        assertEquals(before.size, covers().size)
    }

    @Test
    fun theDatingGroupsBackArrowGoesBackToTheScreenBefore() {
        val main = FeedTestHost.main()
        val before = FeedTestHost.screen(main)
        val group = FeedTestHost.route(main, "goto_dateGroup|1")
        group.view!!.findViewById<View>(R.id.ivBack).performClick()
        FeedTestHost.idle()
        assertFalse(main.isFinishing)
        assertEquals(before, FeedTestHost.screen(main))
    }
}
