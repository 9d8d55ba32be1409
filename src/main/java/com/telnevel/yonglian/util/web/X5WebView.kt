package com.telnevel.yonglian.util.web

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import app.web.client.HideProgressTask

/**
 * The app's web view (named for Tencent's X5 engine, which is not served): a WebView.
 */
class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /** The bar that shows the page's loading progress; hidden once the page is done. */
    var pb: ProgressBar? = null

    fun updateProgress(pb: ProgressBar, progress: Int) {
        pb.visibility = View.VISIBLE
        pb.progress = progress
        if (progress >= 100) {
            pb.post(HideProgressTask(pb))
        }
    }
}
