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
 * page's calls, YongLianMedia for taps on its images and videos); pb is the progress bar that
 * loading moves.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    @set:JvmName("assignPb")
    var pb: ProgressBar? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = PageWebViewClient(this)
        webChromeClient = ProgressChromeClient(this)
        @Suppress("DEPRECATION")
        setPictureListener(PictureProgressListener(this))
        addJavascriptInterface(AppJsBridge(), "YongLian")
        addJavascriptInterface(MediaJsBridge(), "YongLianMedia")
    }

    fun setPb(progressBar: ProgressBar?) {
        pb = progressBar
    }

    /** Shows the progress; at 100 the bar goes away. */
    fun updateProgress(progressBar: ProgressBar, progress: Int) {
        progressBar.visibility = View.VISIBLE
        progressBar.progress = progress
        if (progress >= 100) post(HideProgressTask(progressBar))
    }
}
