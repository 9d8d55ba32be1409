/*
 * Requests the news detail. When the fragment is attached, it also resets the web view timers,
 * binds the progress bar and loads the content URL. Comments load in every case.
 */
package app.news.detail.handlers

import app.common.AppConfig
import com.telnevel.yonglian.module.main.home.news.NewsDetailFragment

/**
 * Loads the news content into the web view and then fetches the comments.
 */
class NewsContentLoader(private val fragment: NewsDetailFragment) {

    operator fun invoke() {
        fragment.loadNewsDetail()
        if (fragment.context != null) {
            fragment.binding.mWebView.pauseTimers()
            fragment.binding.mWebView.resumeTimers()
            fragment.binding.mWebView.setPb(fragment.binding.progressBar)
            // With no web config, no page loads; otherwise the news id replaces the xxidxx
            // placeholder in the URL.
            AppConfig.webConfig?.let { config ->
                val url = config.zpy_news_content_url.web_url
                    .replace("xxidxx", fragment.newsId.toString())
                fragment.binding.mWebView.loadUrl(url)
            }
        }
        fragment.loadComments()
    }
}
