/*
 * Controls navigation and load state for the X5WebView passed to the constructor. An SSL error
 * cancels the load. A finished page resizes the view to wrap its content and moves its progress
 * bar to 95. Clicked links are routed three ways: some load in place, detail links on the app's
 * own domain become RxBus events carrying the extracted id, and all others open through a goto_web
 * event. Layout and progress use the constructor's view, while loading uses the view each callback
 * receives.
 */
package app.web.client

import android.net.http.SslError
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import app.common.AppConfig
import app.image.file.ShareHelper
import app.rxbus.RxBus
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.util.web.X5WebView
import timber.log.Timber

class PageWebViewClient(private val webView: X5WebView) : WebViewClient() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        if (PatchProxy.proxy(arrayOf<Any>(view, handler, error), this, changeQuickRedirect, false, 5647, arrayOf(WebView::class.java, SslErrorHandler::class.java, SslError::class.java), Void.TYPE).isSupported)
            return

        handler.cancel()// 证书有误时不加载
    }

    override fun onPageFinished(webView: WebView?, s: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(webView, s), this, changeQuickRedirect, false, 5648, arrayOf(WebView::class.java, String::class.java), Void.TYPE).isSupported)
            return

        super.onPageFinished(webView, s)
        // Height becomes WRAP_CONTENT so the view grows with the loaded page instead of filling
        // its parent.
        this.webView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val pb = this.webView.pb
        if (pb != null) {
            // The value is 95, not 100, because PictureProgressListener sets 100 once the page
            // picture is drawn.
            this.webView.updateProgress(pb, 95)
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any>(webView, url), this, changeQuickRedirect, false, 5646, arrayOf(WebView::class.java, String::class.java), java.lang.Boolean.TYPE)
        if (proxy.isSupported)
            return proxy.result as Boolean

        Timber.d(url)

        // Filled in a fixed order: 0 activity, 1 city post, 2 news, 3 special subject. The index
        // lookups below need all four, so webConfig must be loaded before any link is clicked.
        val webUris = ArrayList<String>()
        AppConfig.webConfig?.let { config ->
            listOf(
                    config.activity_content_url.web_url,                //活动详情
                    config.article_post_content_url.web_url,            //同城动态详情
                    config.news_content_url.web_url,                    //资讯详情
                    config.special_subject_url.web_url                  //专题详情
            )
                    .map {
                        webUris.add(ShareHelper.stripProtocol(it))
                    }
        }

        if (ShareHelper.isSelfDomain(url)) { //本域名的URL
            // Checked first, so a _1_1 URL loads in place even if it also matches a detail URL
            // below.
            if (url.contains("_1_1")) { /* 直接在webview中加载 */
                webView.loadUrl(url)
            } else if (url.contains("_") && url.contains(webUris[0])) { //活动详情

                // Example: ...?id=123_x gives 123_x after substringAfter("="), then 123 after
                // substringBefore("_").
                val id = url.substringAfter("=").substringBefore("_")
                RxBus.instance().post("goto_eltevanDetail|$id")
            } else if (url.contains("_") && url.contains(webUris[1])) { //同城动态详情
                val id = url.substringAfter("=").substringBefore("_")
                RxBus.instance().post("goto_dynamicDetail|$id")
            } else if (url.contains("_") && url.contains(webUris[2])) { //资讯详情
                val id = url.substringAfter("=").substringBefore("_")
                RxBus.instance().post("goto_newsDetail|$id")
            } else if (url.contains("zpy_news")) { /* 交给WebView加载 */
                // The only branch that returns false, which lets the WebView load the URL itself;
                // a zpy_news URL that matched a detail check above never reaches it.
                return false
            } else if (url.contains(webUris[3])) { //专题跳转
                // Takes everything after the first =; with no = at all, indexOf returns -1, so the
                // whole URL becomes the id.
                val id = url.substring(url.indexOf("=") + 1, url.length)
                RxBus.instance().post("goto_topic|$id")

            } else {
                RxBus.instance().post("goto_web|$url")
            }
        } else {
            RxBus.instance().post("goto_web|$url")
        }
        return true
    }

}
