/*
 * Turns an image picked through ImagePicker into a compressed file and returns it to a web chooser
 * callback that takes an array of URIs. The flow matches FileChooseCallback: Luban compresses the
 * pick into the activity's cache directory, and NonGifFilter keeps .gif paths out of compression.
 * On success the file's URI is delivered, and errors are logged with Timber.
 */
package app.main

import android.net.Uri
import android.webkit.ValueCallback
import com.telnevel.yonglian.module.main.WebActivity
import com.linchaolong.android.imagepicker.ImagePicker
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import timber.log.Timber

/**
 * 图片选择回调
 */
internal class FileChooserCallback(
    private val activity: WebActivity, callback: ValueCallback<Array<Uri>>
) : ImagePicker.Callback() {
    /**
     * Set from the constructor argument and read only inside the success handler.
     */
    private var callback: ValueCallback<Array<Uri>>? = null

    init {
        this.callback = callback
    }

    override fun onPickImage(uri: Uri?) {
        if (uri != null) {
            Luban.with(activity)
                .load(uri)
                .setTargetDir(activity.cacheDir.toString())
                .filter(NonGifFilter)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File?) {
                        if (file != null) {
                            // Each pick yields one file, so the array holds exactly one URI.
                            val uris = arrayOf(Uri.fromFile(file))
                            callback!!.onReceiveValue(uris)
                        }
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e)
                    }
                }).launch()
        }
    }
}
