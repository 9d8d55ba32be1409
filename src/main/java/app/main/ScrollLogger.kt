package app.main

import android.view.ViewTreeObserver
import android.webkit.WebView

internal class ScrollLogger(private val webView: WebView) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // Runs on every view-tree scroll change, logging the WebView's vertical offset.
        r.a.a.d.a("y:" + webView.scrollY)
    }
}
