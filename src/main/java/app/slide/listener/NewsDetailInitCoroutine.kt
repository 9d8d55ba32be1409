/*
 * Drives the first load of a news detail screen: it fetches the detail, configures and loads the
 * web view only while the fragment is attached, and then always fetches comments.
 */
package app.slide.listener

import app.common.AppConfig
import com.telnevel.yonglian.module.main.home.slide.SlideNewsDetailFragment
import kotlinx.coroutines.CoroutineScope

class NewsDetailInitCoroutine(private val scope: CoroutineScope,
                              private val fragment: SlideNewsDetailFragment) {
    fun start() {
        fragment.loadNewsDetail()
        if (fragment.context != null) {
            fragment.binding.webView.pauseTimers()
            // WebView timers are process-wide, so pausing and then resuming them restarts any that
            // were left paused.
            fragment.binding.webView.resumeTimers()
            fragment.binding.webView.pb = fragment.binding.progressBar
            AppConfig.webConfig?.apply {
                val id = fragment.newsId.toString()
                // The xxidxx marker in the configured URL becomes the news id, so id 42 puts 42
                // where the marker stood.
                val url = zpy_news_content_url.web_url.replace("xxidxx", id)
                fragment.binding.webView.loadUrl(url)
            }
        }
        fragment.loadComments()
    }
}
