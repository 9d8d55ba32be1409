/*
 * Adds a device token to the headers of each intercepted resource request and decides, for each
 * navigation, who loads the URL. Both shouldOverrideUrlLoading overloads follow the same path:
 * own-domain URLs get the app version as a query parameter, the result is classified by
 * classifyUrl, and the UrlType chooses between loading it here, with or without extraHeaders, or
 * returning to the WebView's own handling.
 */
package app.main

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.common.AppConfig
import app.image.file.ShareHelper.classifyUrl
import app.image.file.ShareHelper.isSelfDomain
import com.telnevel.yonglian.base.UrlType
import com.just.agentweb.WebViewClient
import java.util.HashMap
import timber.log.Timber

/**
 * extraHeaders are sent only with loads of URLs classified as SERVER_DOMAIN.
 */
internal class AppWebViewClient(private val extraHeaders: HashMap<String, String>) : WebViewClient() {
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        try {
            // A null deviceId makes !! throw; it is caught and logged, so the request still
            // reaches the parent handler.
            request.requestHeaders["YONGLIANTOKEN"] = AppConfig.deviceId!!
        } catch (e: Exception) {
            Timber.e(e)
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        var u = url

        // 是否是自己的域名
        if (isSelfDomain(u)) {
            // Uses "&" when a query already exists, e.g. "page" becomes
            // "page?yongshang_app_version=V" and "page?b=1" becomes
            // "page?b=1&yongshang_app_version=V".
            u =
                (u + if (u.contains("?")) "&" else "?") + "yongshang_app_version=${AppConfig.appVersion}"
        }

        // The URL is classified after the version parameter is added. Returning true means this
        // code has already started the load itself.
        return when (classifyUrl(u)) {
            UrlType.SERVER_DOMAIN -> {
                view.loadUrl(u, extraHeaders)
                true
            }

            // 看看是不是 系统
            UrlType.WHITE_LIST -> {
                super.shouldOverrideUrlLoading(view, u)
            }

            // 下载
            UrlType.BLACK_LIST -> {
                // Returning false lets the WebView go on with its own load of the URL it was
                // given, which lacks the added version parameter.
                false
            }

            // webview 可以处理的
            else -> {
                view.loadUrl(u)
                true
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView, request: WebResourceRequest
    ): Boolean {
        var u = request.url.toString()
        Timber.d(u)


        // 是否是自己的域名
        if (isSelfDomain(u)) {
            u =
                (u + if (u.contains("?")) "&" else "?") + "yongshang_app_version=${AppConfig.appVersion}"
        }

        return when (classifyUrl(u)) {
            UrlType.SERVER_DOMAIN -> {
                view.loadUrl(u, extraHeaders)
                true
            }

            // 看看是不是 系统
            UrlType.WHITE_LIST -> {
                // Unlike the String overload, this passes the original request, so the version
                // parameter added to u is not used here.
                super.shouldOverrideUrlLoading(view, request)
            }

            // 下载
            UrlType.BLACK_LIST -> {
                false
            }

            // webview 可以处理的
            else -> {
                // Loads the URL without extraHeaders.
                view.loadUrl(u)

                true
            }
        }
    }
}
