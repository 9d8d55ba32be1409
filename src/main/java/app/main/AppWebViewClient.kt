package app.main

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.common.AppConfig
import app.common.web.url.UrlClassify
import app.common.web.url.classifyUrl
import app.common.web.url.isSelfDomain
import com.just.agentweb.WebViewClient
import java.util.HashMap

/**
 * Routes page navigation by URL class; extraHeaders go only with MICRO_PROGRAM loads.
 */
internal class AppWebViewClient(private val extraHeaders: HashMap<String, String>) : WebViewClient() {
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        try {
            // A null deviceId throws here and is caught, so the request goes on without the
            // header.
            request.requestHeaders["YONGLIANTOKEN"] = AppConfig.deviceId!!
        } catch (e: Exception) {
            r.a.a.d.d(e)
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        var u = url

        // 是否是自己的域名
        if (isSelfDomain(u)) {
            // Appends the version as a new query parameter, e.g. "a?x=1" gives
            // "a?x=1&yongshang_app_version=…".
            u =
                (u + if (u.contains("?")) "&" else "?") + "yongshang_app_version=${AppConfig.appVersion}"
        }

        return when (classifyUrl(u)) {
            UrlClassify.MICRO_PROGRAM -> {
                view.loadUrl(u, extraHeaders)
                true
            }

            // 看看是不是 系统
            UrlClassify.SYS -> {
                super.shouldOverrideUrlLoading(view, u)
            }

            // 下载
            UrlClassify.DOWNLOAD -> {
                // Returning false leaves the download URL to the WebView's default handling.
                false
            }

            // webview 可以处理的
            else -> {
                // Loads the rewritten URL in place of the original so the version parameter is
                // sent.
                view.loadUrl(u)
                true
            }
        }
    }

    /**
     * Same routing as the String overload, for the request-based callback.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView, request: WebResourceRequest
    ): Boolean {
        var u = request.url.toString()
        r.a.a.d.a(u)


        // 是否是自己的域名
        if (isSelfDomain(u)) {
            u =
                (u + if (u.contains("?")) "&" else "?") + "yongshang_app_version=${AppConfig.appVersion}"
        }

        return when (classifyUrl(u)) {
            UrlClassify.MICRO_PROGRAM -> {
                view.loadUrl(u, extraHeaders)
                true
            }

            // 看看是不是 系统
            UrlClassify.SYS -> {
                super.shouldOverrideUrlLoading(view, request)
            }

            // 下载
            UrlClassify.DOWNLOAD -> {
                false
            }

            // webview 可以处理的
            else -> {
                view.loadUrl(u)

                true
            }
        }
    }
}
