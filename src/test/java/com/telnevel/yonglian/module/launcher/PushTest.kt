/*
 * Checks push handling and the reports the shell sends in the background. A UMessage is delivered
 * and opened through PushAgent, and the PushActivity and MainActivity that follow are built by
 * hand from the started intents. The sign-in tests register a new mobile number each, so the
 * backend's user record the assertions read belongs to that test alone.
 */
package com.telnevel.yonglian.module.launcher

import android.app.NotificationManager
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import app.common.AppConfig
import com.telnevel.yonglian.TestServer.backend
import com.telnevel.yonglian.TestServer.waitFor
import com.telnevel.yonglian.module.main.FeedTestHost
import com.telnevel.yonglian.module.main.FeedTestHost.screen
import com.telnevel.yonglian.module.main.home.news.NewsDetailFragment
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push and the reports the shell sends in the background, each for a new user of its own. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPushShowsItsNotificationAndOpeningItShowsItsNews() {
        // The extras carry the target the opened push routes to; the test expects it to end on
        // NewsDetailFragment.
        val push = UMessage().apply { title = "地铁新线开通"; text = "今早通车"; extra["type"] = "2"; extra["id"] = "101" }
        PushAgent.getInstance(app).deliver(push)
        // last() takes the notification posted most recently; its title is read from the standard
        // android.title extra.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals("地铁新线开通", shown.extras.getString("android.title"))
        PushAgent.getInstance(app).open(push)
        // Opening the push starts PushActivity, which in turn starts MainActivity; each is built
        // from the intent its predecessor queued.
        val opened = Robolectric.buildActivity(PushActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val main = FeedTestHost.main(shadowOf(opened).nextStartedActivity)
        waitFor { screen(main) is NewsDetailFragment }
    }

    @Test
    fun signingInBindsThisDevicesPushToken() {
        FeedTestHost.newUser("13918180021")
        FeedTestHost.signIn(FeedTestHost.main(), "13918180021")
        // Done only when the push token exists and the backend has stored that same token as the
        // user's device_token.
        waitFor { AppConfig.token.isNotEmpty() && backend.user("13918180021")!!["device_token"]?.asString == AppConfig.token }
    }

    @Test
    fun aSignedInStartReportsWhereTheDeviceIs() {
        FeedTestHost.newUser("13918180022")
        FeedTestHost.signIn(FeedTestHost.main(), "13918180022")
        val gps = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Enabling GPS gives getBestProvider an enabled provider to return; the second
        // MainActivity is the signed-in start that reports the location.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        FeedTestHost.main()
        val provider = gps.getBestProvider(Criteria().apply { powerRequirement = Criteria.POWER_LOW }, true)!!
        // simulateLocation hands this fix to listeners registered on that provider.
        shadowOf(gps).simulateLocation(Location(provider).apply { latitude = 29.87; longitude = 121.55; time = System.currentTimeMillis() })
        // The backend's fields are compared as strings, so 29.87 must arrive in exactly that form.
        waitFor { backend.user("13918180022")!!["latitude"]?.asString == "29.87" }
        assertEquals("121.55", backend.user("13918180022")!!["longitude"].asString)
    }
}
