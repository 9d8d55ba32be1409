/*
 * Completes the progress bar of the given X5WebView by setting it to 100 each time the WebView
 * reports a new picture, after ProgressChromeClient and PageWebViewClient have moved it only below
 * 100.
 */
package app.web.client

import android.graphics.Picture
import android.webkit.WebView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.util.web.X5WebView

class PictureProgressListener(private val webView: X5WebView) : WebView.PictureListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onNewPicture(webView: WebView?, picture: Picture?) {
        if (PatchProxy.proxy(arrayOf<Any?>(webView, picture), this, changeQuickRedirect, false, 5651, arrayOf(WebView::class.java, Picture::class.java), Void.TYPE).isSupported)
            return

        this.webView.pb?.let {
            this.webView.updateProgress(it, 100)
        }
    }

}
