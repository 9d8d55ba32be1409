/*
 * Streams a file's bytes into a content uri, closing both streams, and pauses or resumes a WebView
 * together with its timers.
 */
package app.image.file

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import java.io.File

/**
 * File and web-view helpers of the detail and save-image screens.
 */
object UriFileUtils {

    /** Copies the file at path into the content uri (a MediaStore entry); nothing without a uri. */
    @JvmStatic
    fun copyFileToUri(context: Context?, path: String, uri: Uri?) {
        if (context == null || uri == null) return
        // If openOutputStream returns null, nothing is written; a missing source file throws.
        context.contentResolver.openOutputStream(uri)?.use { out ->
            File(path).inputStream().use { it.copyTo(out) }
        }
    }

    /** Pauses a page's web view (its scripts, timers and media) or resumes it. */
    @JvmStatic
    fun setPaused(webView: WebView, paused: Boolean) {
        if (paused) {
            webView.onPause()
            // pauseTimers acts on every WebView in the process, not only on this one.
            webView.pauseTimers()
        } else {
            webView.onResume()
            webView.resumeTimers()
        }
    }
}
