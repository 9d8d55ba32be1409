package com.telnevel.yonglian.util.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.ProgressBar

/**
 * The app's web view (named for Tencent's X5 engine, which is not served): a WebView.
 */
class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    /** The page's loading bar, if the screen gives it one. */
    var pb: ProgressBar? = null
}
