/*
 * Prepares the activity detail fragment inside a coroutine. It refreshes the fragment first. It
 * then points the web view at the configured activity page with the fragment's activityId filled
 * in and finally loads the comments.
 */
package app.slide.listener

import app.common.AppConfig
import com.telnevel.yonglian.module.main.home.slide.SlideEltevanDetailFragment
import kotlinx.coroutines.CoroutineScope

class EltevanInitWebCoroutine(val fragment: SlideEltevanDetailFragment) {
    lateinit var scope: CoroutineScope
    suspend fun coroutine() {
        SlideEltevanDetailFragment.refresh(fragment)
        if (fragment.context != null) {
            // pauseTimers and resumeTimers act on every WebView in the process, so this pair
            // leaves timers running whatever state an earlier page left them in.
            SlideEltevanDetailFragment.getBindingOf(fragment).webView.pauseTimers()
            SlideEltevanDetailFragment.getBindingOf(fragment).webView.resumeTimers()
            // The progress bar is handed to the web view before loadUrl so the load can report
            // progress on it.
            SlideEltevanDetailFragment.getBindingOf(fragment).webView.pb = SlideEltevanDetailFragment.getBindingOf(fragment).progressBar
            // The configured page url carries the "xxidxx" placeholder for the activity id
            val url = AppConfig.webConfig?.activity_content_url?.web_url
                ?.replace("xxidxx", fragment.activityId.toString())
            // If the web config or its url is missing, no page is loaded, but comments still load.
            if (url != null) {
                SlideEltevanDetailFragment.getBindingOf(fragment).webView.loadUrl(url)
            }
        }
        // Runs even when the fragment has lost its context, unlike the web view setup above.
        SlideEltevanDetailFragment.loadComments(fragment)
    }

}
