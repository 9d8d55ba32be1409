package app.image.file

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import java.io.File

object UriFileUtils {
    /** Copies the file at path into uri (a MediaStore row the caller has made). */
    @JvmStatic
    fun copyFileToUri(context: Context?, path: String, uri: Uri?) {
        if (context == null || uri == null) return
        context.contentResolver.openOutputStream(uri)?.use { out -> File(path).inputStream().use { it.copyTo(out) } }
    }

    /** Pauses (or resumes) a web view's page, its media and timers with it. */
    @JvmStatic
    fun setPaused(webView: WebView?, paused: Boolean) {
        if (webView == null) return
        if (paused) webView.onPause() else webView.onResume()
    }
}
