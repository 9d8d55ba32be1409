/*
 * Feeds WebView load progress into the progress bar of the given X5WebView and supplies the poster
 * image shown before a video plays.
 */
package app.web.client

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.util.web.X5WebView

class ProgressChromeClient(private val webView: X5WebView) : WebChromeClient() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onProgressChanged(webView: WebView?, newProgress: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(webView, newProgress), this, changeQuickRedirect, false, 5650, arrayOf(WebView::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported)
            return

        // Only values below 100 and above the bar's current value are applied, so the bar never
        // moves back. For example, with the bar at 95 after onPageFinished, a late report of 90 is
        // ignored, and 100 is left to PictureProgressListener.
        if (newProgress < 100 && this.webView.pb != null) {
            if (newProgress > this.webView.pb!!.progress) {
                this.webView.pb?.let {
                    this.webView.updateProgress(it, newProgress)
                }
            }
        }

        super.onProgressChanged(webView, newProgress)
    }

    override fun getDefaultVideoPoster(): Bitmap? {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5649, arrayOf(), Bitmap::class.java)
        if (proxy.isSupported)
            return proxy.result as Bitmap?

        try {
            return BitmapFactory.decodeResource(webView.context.resources, R.drawable.ic_default_poster)
        } catch (e: Exception) {
            // Any exception while decoding ic_default_poster falls back to the WebChromeClient
            // default poster.
            return super.getDefaultVideoPoster()
        }

    }

}
