/*
 * Glide listener that copies a downloaded image file into the device's shared pictures. On Android
 * Q and later it inserts a MediaStore entry under Pictures/ and copies the bytes to the returned
 * URI. Earlier versions copy into a YongLian folder at the external storage root and broadcast a
 * media scan. Toasts are posted to the UI thread, and the dialog is dismissed only after a copy
 * finishes without an exception.
 */
package app.main

import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.image.file.UriFileUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.WebActivity
import java.io.File
import java.util.Calendar
import timber.log.Timber
import org.apache.commons.io.FileUtils

/**
 * 保存图片
 */
internal class SaveImageListener(
    private val activity: WebActivity,
    private val dialog: DialogInterface
) : RequestListener<File> {
    /**
     * Every path returns false, so Glide still delivers the file to its target.
     */
    override fun onResourceReady(
        resource: File?,
        model: Any?,
        target: Target<File>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        try {
            val source = resource
            // A null or missing file skips saving entirely: no toast is shown and the dialog stays
            // open.
            if (source != null && source.exists()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val values = ContentValues()
                    // The display name embeds the current time in milliseconds, so separate saves
                    // get distinct names.
                    values.put(
                        MediaStore.Images.Media.DISPLAY_NAME,
                        "YL_" + Calendar.getInstance().timeInMillis + ".jpg"
                    )
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/")
                    // The new entry is created in the primary external volume's images collection,
                    // and its URI becomes the copy destination.
                    val uri = activity.contentResolver?.insert(
                        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                        values
                    )
                    UriFileUtils.copyFileToUri(activity, source.path, uri)
                    activity.runOnUiThread { activity.toast(R.string.save_succeed) }
                } else {
                    // The pre-Q branch builds the destination path directly and uses the same YL_
                    // millisecond naming as the Q branch.
                    val path = Environment.getExternalStorageDirectory()
                        .absolutePath + "/YongLian"
                    val fileName = "YL_" + Calendar.getInstance().timeInMillis + ".jpg"
                    val dest = File(path, fileName)
                    FileUtils.copyFile(source, dest)
                    // The scan broadcast lets media apps index the newly copied file.
                    activity.sendBroadcast(
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(
                            Uri.fromFile(dest)
                        )
                    )
                    activity.runOnUiThread { activity.toast(R.string.save_succeed) }
                }
                dialog.dismiss()
            }
        } catch (e: Exception) {
            Timber.e(e)
            activity.runOnUiThread { activity.toast(R.string.save_failed) }
        }
        return false
    }

    override fun onLoadFailed(
        e: GlideException?, model: Any?,
        target: Target<File>?, isFirstResource: Boolean
    ): Boolean {
        // A failed download shows the failure toast and leaves the dialog open.
        activity.runOnUiThread { activity.toast(R.string.save_failed) }
        return false
    }
}
