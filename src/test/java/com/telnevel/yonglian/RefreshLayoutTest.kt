package com.telnevel.yonglian

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefreshLayoutTest {
    @Test
    fun aPullToRefreshShowsTheAppsHeaderAndCallsTheListenerUntilFinished() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderCreator)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val srl = SmartRefreshLayout(activity)
        srl.addView(TextView(activity))
        activity.setContentView(srl)
        var refreshed: RefreshLayout? = null
        srl.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshed = refreshLayout
            }
        })

        srl.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertSame(srl, refreshed)
        assertEquals(RefreshState.Refreshing, srl.state)
        assertTrue(srl.refreshHeader is ClassicsHeader)

        srl.finishRefresh(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(RefreshState.None, srl.state)
    }
}
