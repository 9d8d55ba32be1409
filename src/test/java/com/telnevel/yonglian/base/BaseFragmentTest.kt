/*
 * Adds a BaseFragment subclass that records the strings accept receives, posts on RxBus and checks
 * that the route arrives. It then round-trips a preference through setSpf and getSpf.
 */
package com.telnevel.yonglian.base

import app.rxbus.RxBus
import com.telnevel.yonglian.module.main.FeedTestHost
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {
    class RouteFragment : BaseFragment() {
        val routes = mutableListOf<String>()
        override fun accept(t: String) {
            routes.add(t)
        }
    }

    @Test
    fun aShownFragmentGetsTheRoutesPostedOnTheBusAndKeepsItsPreferences() {
        // Computation work runs on the calling thread, so bus delivery finishes within this test.
        // The reset at the end undoes this for later tests.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        val activity = FeedTestHost.main()
        val fragment = RouteFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "route").commitNow()

        RxBus.instance.post("goto_signIn")
        // A non-string post is sent too. Only goto_signIn routes are compared, since other strings
        // may also reach accept.
        RxBus.instance.post(42)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("goto_signIn"), fragment.routes.filter { it.startsWith("goto_signIn") })

        fragment.setSpf("edition", 2)
        assertEquals(2, fragment.getSpf("edition", 0))
        // An unset key must give back the default passed in.
        assertEquals("none", fragment.getSpf("token", "none"))
        RxJavaPlugins.reset()
    }
}
