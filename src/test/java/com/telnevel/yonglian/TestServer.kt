/*
 * Holds one backend, started lazily on the port of yonglian.api.url. Its helpers turn the main
 * looper until a condition holds or the backend has been quiet.
 */
package com.telnevel.yonglian

import android.os.Looper
import backend.Backend
import org.robolectric.Shadows.shadowOf
import java.net.URI

/** The stand-in backend, started once on the address the tests give the app (yonglian.api.url). */
object TestServer {
    val backend: Backend by lazy { Backend.start(URI(System.getProperty("yonglian.api.url")).port) }

    /** Runs the main looper until [done] holds: answers arrive on other threads. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // Gives up after ten seconds, idling the looper and then sleeping 20 ms between
            // checks.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Runs the main looper until the app's calls have settled: none for 300 ms, so an answer that asks again has asked. */
    fun settle() = waitFor { backend.quiet(300) }
}
