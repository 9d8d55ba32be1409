/*
 * Checks that pressing a MyJzvdStd's start button posts exactly one String on RxBus,
 * "fun_pauseAudio". The host is started and the server settled before the subscription opens, so
 * strings from the screen's own loading are not collected.
 */
package com.telnevel.yonglian.util.view

import android.os.Looper
import android.view.ViewGroup
import app.rxbus.RxBus
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.FeedTestHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyJzvdStdTest {
    @Test
    fun tappingThePlayersStartButtonAsksTheAppToPauseItsAudio() {
        val activity = FeedTestHost.main()
        TestServer.settle() // the home screen's loads post nothing more
        val player = MyJzvdStd(activity)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(player)
        val posted = mutableListOf<String>()
        val subscription = RxBus.instance.ofType(String::class.java).subscribe { posted.add(it) }

        FeedTestHost.tap(player.findViewById(R.id.start))
        // Runs whatever the tap queued on the main thread, so those posts are counted before the
        // subscription is disposed.
        shadowOf(Looper.getMainLooper()).idle()
        subscription.dispose()
        assertEquals(listOf("fun_pauseAudio"), posted)
    }
}
