/*
 * Runs the real client against a MockWebServer started once for the class, whose address goes into
 * the yonglian.api.url property. Each test queues one reply, calls logout, and waits on a latch
 * because the answer arrives on another thread.
 */
package app.net

import app.common.AppConfig
import app.rxbus.RxBus
import com.telnevel.yonglian.base.BaseJson
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** RetrofitClient, RequestInterceptor and BaseObserver against a local server. */
class NetTest {
    companion object {
        val server = MockWebServer()
        /**
         * The property's earlier value is saved before start replaces it, so stop can put it back.
         */
        private val appUrl: String? = System.getProperty("yonglian.api.url")

        @BeforeClass @JvmStatic
        fun start() {
            server.start()
            System.setProperty("yonglian.api.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            // An absent earlier value is restored as "" rather than removed.
            System.setProperty("yonglian.api.url", appUrl ?: "")
            server.shutdown()
        }
    }

    private fun logout(observer: BaseObserver<BaseJson<Any>>) =
        RetrofitClient.service.logout("t1").subscribe(observer)

    @Test
    fun theClientCallsTheAddressFromTheSettingWithTheCommonFields() {
        AppConfig.uuid = "u-1"
        AppConfig.deviceId = "tok"
        server.enqueue(MockResponse().setBody("""{"code":1,"msg":"ok","data":"bye"}"""))
        val done = CountDownLatch(1)
        val got = mutableListOf<BaseJson<Any>>()
        logout(object : BaseObserver<BaseJson<Any>>() {
            override fun onSuccess(t: BaseJson<Any>) {
                got.add(t)
                done.countDown()
            }
        })
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // baseUrl must equal this server's address, showing the client took it from the property
        // set in start.
        assertEquals(server.url("/").toString(), RetrofitClient.baseUrl)
        assertEquals(1, got[0].code)
        assertEquals("bye", got[0].data)
        val request = server.takeRequest()
        assertEquals("/user/logout", request.path)
        // The uuid set above must come back as the device-id header, and the system name is always
        // Android.
        assertEquals("u-1", request.getHeader("device-id"))
        assertEquals("Android", request.getHeader("device-system-name"))
        // The body holds the call's own token t1, then the common fields, then AppConfig.deviceId
        // sent again as token, so the key appears twice.
        assertEquals("token=t1&version=1.0.0&content_edition=1&token=tok", request.body.readUtf8())
    }

    @Test
    fun anHttpErrorIsPostedOnTheBusWithItsCode() {
        server.enqueue(MockResponse().setResponseCode(404))
        val posted = CountDownLatch(1)
        val messages = mutableListOf<String>()
        // Subscribed before the call so the error post is not missed, and disposed once the latch
        // opens so later tests see the shared bus as before.
        val bus = RxBus.instance.ofType(String::class.java).subscribe {
            messages.add(it)
            posted.countDown()
        }
        val errors = mutableListOf<Throwable>()
        logout(object : BaseObserver<BaseJson<Any>>() {
            override fun onError(e: Throwable) {
                errors.add(e)
                super.onError(e)
            }
        })
        assertTrue(posted.await(5, TimeUnit.SECONDS))
        bus.dispose()
        // A 404 must reach the bus as exactly one "fun_httpError|404" message, while the
        // overridden onError runs once.
        assertEquals(listOf("fun_httpError|404"), messages)
        assertEquals(1, errors.size)
        assertEquals("/user/logout", server.takeRequest().path)
    }
}
