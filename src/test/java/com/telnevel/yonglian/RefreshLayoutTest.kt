/*
 * Drives a SmartRefreshLayout in a hosted activity through one refresh. autoRefresh must call the
 * listener and leave the layout Refreshing with a ClassicsHeader from the app's creator.
 * finishRefresh must then bring it back to None.
 */
package com.telnevel.yonglian

import android.os.Looper
import android.widget.TextView
import android.view.ViewGroup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telnevel.yonglian.module.main.FeedTestHost
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RefreshLayoutTest {
    @Test
    fun aPullToRefreshShowsTheAppsHeaderAndCallsTheListenerUntilFinished() {
        // The creator is static on SmartRefreshLayout, so it is set before the layout is built,
        // and this layout's header comes from it.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderCreator)
        val activity = FeedTestHost.main()
        val srl = SmartRefreshLayout(activity)
        srl.addView(TextView(activity))
        activity.findViewById<ViewGroup>(android.R.id.content).addView(srl)
        var refreshed: RefreshLayout? = null
        srl.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshed = refreshLayout
            }
        })

        srl.autoRefresh()
        // The refresh proceeds through posted main-looper work, so the looper is run two seconds
        // forward before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertSame(srl, refreshed)
        assertEquals(RefreshState.Refreshing, srl.state)
        assertTrue(srl.refreshHeader is ClassicsHeader)

        // A delay of 0 asks for the finish at once, and idling again lets the closing run through
        // to None.
        srl.finishRefresh(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(RefreshState.None, srl.state)
    }
}
