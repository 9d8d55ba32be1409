/*
 * Turns an image picked through ImagePicker into one compressed file URI for a web chooser
 * callback that takes a single Uri. onPickImage hands the picked URI to Luban, which writes its
 * output into the activity's cache directory. On success the file is wrapped with Uri.fromFile and
 * passed to the stored callback. Compression errors are only logged with Timber.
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
 * 文件选择回调
 */
internal class FileChooseCallback(
    private val activity: WebActivity, callback: ValueCallback<Uri>
) : ImagePicker.Callback() {
    /**
     * Set from the constructor argument and read only when Luban reports success.
     */
    private var callback: ValueCallback<Uri>? = null

    init {
        this.callback = callback
    }

    override fun onPickImage(uri: Uri?) {
        if (uri != null) {
            // A null pick starts no compression. NonGifFileFilter is asked about each path, and
            // Luban does not compress a path for which it returns false.
            Luban.with(activity)
                .load(uri)
                .setTargetDir(activity.cacheDir.toString())
                .filter(NonGifFileFilter)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File?) {
                        // If Luban reports a null file, the callback is not invoked.
                        if (file != null) {
                            callback!!.onReceiveValue(Uri.fromFile(file))
                        }
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e)
                    }
                }).launch()
        }
    }
}
