/*
 * Sets up each instance with JavaScript and DOM storage on, and hands this view to its page,
 * chrome and picture clients. A screen assigns pb, and the progress path calls updateProgress
 * until the bar reaches 100.
 */
package com.telnevel.yonglian.util.web

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import app.web.client.AppJsBridge
import app.web.client.HideProgressTask
import app.web.client.MediaJsBridge
import app.web.client.PageWebViewClient
import app.web.client.PictureProgressListener
import app.web.client.ProgressChromeClient

/**
 * The app's web view (named for Tencent's X5 engine, which is not served): a WebView for the
 * detail pages, with the app's page client, progress client and JS bridges (YongLian for the
 * page's calls, YongLianMedia for taps on its images and videos).
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /** The bar that shows the page's loading progress; hidden once the page is done. */
    @set:JvmName("assignPb")
    var pb: ProgressBar? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = PageWebViewClient(this)
        webChromeClient = ProgressChromeClient(this)
        @Suppress("DEPRECATION")
        setPictureListener(PictureProgressListener(this))
        // Page scripts reach these objects only through the names YongLian and YongLianMedia, and
        // only because JavaScript was enabled above. Renaming either name breaks the pages.
        addJavascriptInterface(AppJsBridge(), "YongLian")
        addJavascriptInterface(MediaJsBridge(), "YongLianMedia")
    }

    /**
     * The property's own setter is renamed assignPb so that this setPb can exist without a JVM
     * signature clash. Both store into the same field.
     */
    fun setPb(progressBar: ProgressBar?) {
        pb = progressBar
    }

    fun updateProgress(pb: ProgressBar, progress: Int) {
        pb.visibility = View.VISIBLE
        pb.progress = progress
        // At 100 or more, hiding is posted to the bar's message queue rather than done at once.
        // The bar updated is the pb parameter, not the property.
        if (progress >= 100) {
            pb.post(HideProgressTask(pb))
        }
    }
}
