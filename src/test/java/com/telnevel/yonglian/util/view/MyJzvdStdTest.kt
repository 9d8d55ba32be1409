package com.telnevel.yonglian.util.view

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.rxbus.RxBus
import com.telnevel.yonglian.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyJzvdStdTest {
    @Test
    fun tappingThePlayersStartButtonAsksTheAppToPauseItsAudio() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val player = MyJzvdStd(activity)
        activity.setContentView(player)
        val posted = mutableListOf<String>()
        val subscription = RxBus.instance.ofType(String::class.java).subscribe { posted.add(it) }

        player.findViewById<android.view.View>(R.id.start).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        subscription.dispose()
        assertEquals(listOf("fun_pauseAudio"), posted)
    }
}
