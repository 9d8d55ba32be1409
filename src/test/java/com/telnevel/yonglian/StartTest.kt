/*
 * Runs the app from LauncherActivity under Robolectric against TestServer's backend. It accepts
 * the dialog, picks the common edition and checks the stored edition. It then follows the started
 * activity to the home screen and compares the channels and headlines shown with the backend's
 * tables. texts gathers the visible TextView texts in reading order.
 */
package com.telnevel.yonglian

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnevel.yonglian.module.launcher.LauncherActivity
import com.telnevel.yonglian.module.main.FeedTestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The program as Android starts it, against the stand-in backend; the README's start command runs this and prints the screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun theLauncherGoesOnToTheHomeScreenWithTheServersChannelsAndHeadlines() {
        // backend is lazy, so reading it here starts the server before the launcher makes any
        // call.
        val backend = TestServer.backend
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is YLApp)
        FeedTestHost.grantPermissions()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val agree = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_agree)
        // The agree listener may not be set when the dialog first shows, so the test waits for one
        // before tapping.
        TestServer.waitFor { shadowOf(agree).onClickListener != null }
        FeedTestHost.tap(agree)
        // the common edition, by the word it shows
        FeedTestHost.tap(FeedTestHost.views(launcher.window.decorView).single { (it as? TextView)?.text?.toString() == launcher.getString(R.string.label_edition_common) })
        FeedTestHost.tap(launcher.findViewById<View>(R.id.ivBtn))
        // Choosing the common edition must store 1 under "edition". 0 is only the fallback when
        // nothing is stored.
        assertEquals(1, FeedTestHost.prefs(launcher).getInt("edition", 0))
        val main = FeedTestHost.main(shadowOf(launcher).nextStartedActivity)
        // Each title in the backend's home_icons table must appear somewhere on the home screen.
        val channels = backend.table("home_icons").map { it["title"].asString }
        TestServer.waitFor { texts(main.window.decorView).containsAll(channels) }
        println(texts(main.window.decorView).joinToString("\n"))
        // The headlines stand below the header row: scrolled to one by one, as a person would.
        val titles = backend.table("headlines").filter { it["type"].asInt == 2 }
                .map { h -> backend.table("news").first { it["news_id"].asString == h["id"].asString }["title"].asString }
        TestServer.settle() // a skin that comes after the channels loads them again, and the first page with them
        val list = main.findViewById<RecyclerView>(R.id.rv1)
        TestServer.waitFor { list.adapter!!.itemCount > 1 }
        // Position 0 is skipped as the header row. Each later row is scrolled to, and the looper
        // is run 50 ms so the row is laid out before its texts are read.
        val seen = (1 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); texts(list) }
        println(seen.distinct().joinToString("\n"))
        assertTrue(seen.containsAll(titles))
    }

    /** The texts a person sees, top to bottom. */
    private fun texts(root: View): List<String> {
        val shown = mutableListOf<Pair<IntArray, String>>()
        fun walk(v: View) {
            if (!v.isShown) return
            val at = IntArray(2).also { v.getLocationOnScreen(it) }
            // A view left of the screen or past its width is dropped along with its children,
            // which keeps views scrolled sideways out of the list.
            if (at[0] < 0 || at[0] >= root.width) return
            if (v is TextView && v.text.isNotBlank()) shown.add(intArrayOf(at[1], at[0]) to v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        // Sorted by top, then by left, so the texts read row by row and left to right within a
        // row.
        return shown.sortedWith(compareBy({ it.first[0] }, { it.first[1] })).map { it.second }
    }
}
