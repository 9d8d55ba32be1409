/*
 * Saves a remote image to the device gallery when a dialog button is pressed. A downloadOnly
 * request fetches fileName into the disk cache, where the DATA strategy keeps the undecoded
 * source. The listener then copies that cached file into a new MediaStore entry on Android Q and
 * later, or into a folder on external storage on older versions. Success and failure are reported
 * by toasts posted to the main thread.
 */
package app.review.adapter

import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.image.file.UriFileUtils
import app.image.request.ImageLoader
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.other.ImageFragment
import org.apache.commons.io.FileUtils
import timber.log.Timber
import java.io.File
import java.util.Calendar

class SaveImageDialogListener(private val fragment: ImageFragment, private val fileName: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // which is ignored, so any button of the dialog starts the download; submit() starts the
        // request asynchronously and onClick returns at once.
        ImageLoader.with(fragment.context!!).downloadOnly()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .load(fileName)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: com.bumptech.glide.request.target.Target<File>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Skipped when the fragment no longer has an activity or context.
                    fragment.activity?.runOnUiThread { fragment.context?.let { ctx -> fragment.toast(ctx, R.string.downLoadFailed) } }
                    return false
                }

                override fun onResourceReady(resource: File?, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    try {
                        // If the file is missing or the fragment is detached, nothing is copied
                        // and no toast is shown.
                        if (resource != null && resource.exists() && fragment.context != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Scoped storage: insert into MediaStore and copy the file into the new entry
                                val contentValues = ContentValues()
                                val date = Calendar.getInstance()
                                // The name comes from the current timeInMillis, so a value of 1234
                                // gives NW_1234.jpg, and two saves in the same millisecond get the
                                // same name.
                                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "NW_" + date.timeInMillis + ".jpg")
                                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                                // Places the entry under the shared Pictures folder of primary
                                // external storage.
                                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/")
                                val external = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                                // The uri of the new row is the target that copyFileToUri fills
                                // with the cached bytes.
                                val uri = fragment.context?.contentResolver?.insert(external, contentValues)
                                UriFileUtils.copyFileToUri(fragment.context, resource.path, uri)
                            } else {
                                // Copy to external storage and let the media scanner pick it up
                                val dir = Environment.getExternalStorageDirectory()
                                val filePath = dir.absolutePath + "/Northwind"
                                val date = Calendar.getInstance()
                                val fn = "NW_" + date.timeInMillis + ".jpg"
                                val file = File(filePath, fn)
                                FileUtils.copyFile(resource, file)
                                // The scan broadcast makes the copied file show up in the gallery.
                                fragment.context?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(Uri.fromFile(file)))
                            }
                            // Reached only when the copy returns without throwing; Glide calls back on its own
                            // thread, so the message goes out on the main thread.
                            fragment.activity?.runOnUiThread { fragment.context?.let { ctx -> fragment.toast(ctx, R.string.downLoadSuccess) } }
                        }
                    } catch (e: Exception) {
                        // Any exception from the insert or the copy is logged at debug level and
                        // reported with the failure toast.
                        Timber.d(e)
                        fragment.activity?.runOnUiThread { fragment.context?.let { ctx -> fragment.toast(ctx, R.string.downLoadFailed) } }
                    }
                    // Returning false lets Glide go on with its normal target handling.
                    return false
                }
            })
            .submit()
    }
}
