/*
 * Logs the WebView's vertical scroll offset through Timber whenever the view tree reports a scroll
 * change.
 */
package app.main

import android.view.ViewTreeObserver
import android.webkit.WebView
import timber.log.Timber

internal class ScrollLogger(private val webView: WebView) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        Timber.d("y:" + webView.scrollY)
    }
}
