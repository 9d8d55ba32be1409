/*
 * Connects the WebView's video poster and file-input requests to the hosting WebActivity.
 */
package app.main

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import com.just.agentweb.WebChromeClient
import com.telnevel.yonglian.module.main.WebActivity

internal class AppChromeClient(private val activity: WebActivity) : WebChromeClient() {
    /**
     * The poster is a 1x1 ARGB bitmap; if creating it throws, the parent's default poster is used.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        return try {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        } catch (e: java.lang.Exception) {
            super.getDefaultVideoPoster()
        }
    }

    override fun onShowFileChooser(
        webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams
    ): Boolean {
        // The latest callback is stored, so a cancel answers the file input that asked.
        activity.filePathCallback = filePathCallback
        activity.imagePicker.startChooser(activity, FileChooserCallback(activity, filePathCallback))
        // Returning true takes on the duty of answering filePathCallback later, through
        // FileChooserCallback or the stored callback.
        return true
    }

    /**
     * The older single-Uri overload passes only the callback to WebActivity.openImagePicker, so
     * acceptType and capture are unused.
     */
    override fun openFileChooser(uploadFile: ValueCallback<Uri>, acceptType: String, capture: String) {
        WebActivity.openImagePicker(activity, uploadFile)
    }
}
