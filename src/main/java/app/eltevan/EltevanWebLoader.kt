package app.eltevan

import app.common.AppConfig
import com.telnevel.yonglian.base.WebConfig
import com.telnevel.yonglian.module.main.eltevan.EltevanDetailFragment

class EltevanWebLoader(private val fragment: EltevanDetailFragment) {
    fun load() {
        fragment.loadDetail()
        if (fragment.context != null) {
            // Timers are paused and resumed so the web view's timers are running before the page
            // loads.
            fragment.binding.webView.pauseTimers()
            fragment.binding.webView.resumeTimers()
            fragment.binding.webView.setPb(fragment.binding.loadingBar)
            val webConfig: WebConfig? = AppConfig.webConfig
            if (webConfig != null) {
                // The "xxidxx" placeholder in the configured template is replaced by this
                // fragment's eltevanId. With no web config the page is not loaded, but comments
                // still are.
                val url = webConfig.activity_content_url.web_url
                    .replace("xxidxx",fragment.eltevanId.toString())
                fragment.binding.webView.loadUrl(url)
            }
        }
        fragment.loadComments()
    }
}
