/*
 * A Glide listener that copies a downloaded image file into public picture storage and reports the
 * outcome to a SlideWebFragment with a toast. On API 29 and above it inserts a MediaStore entry
 * under Pictures/ and writes the bytes through the returned Uri. Below that it copies the file
 * into a YongLian folder on external storage and broadcasts a media scan. The dialog is dismissed
 * only after a copy completes; a load failure or an exception shows the save-failed toast instead.
 */
package app.slide.listener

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
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.home.slide.SlideWebFragment
import timber.log.Timber
import java.io.File
import java.util.Calendar

class ImageSaveListener constructor(private val fragment: SlideWebFragment, private val dialog: DialogInterface) :
        RequestListener<File> {
    override fun onResourceReady(
            resource: File?,
            model: Any?,
            target: Target<File>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
    ): Boolean {
        // The boolean goes into the argument array as a byte, 1 or 0, while its declared type
        // stays the primitive boolean class.
        val patch = PatchProxy.proxy(arrayOf<Any?>(resource, model, target, dataSource, (if (isFirstResource) 1 else 0).toByte()), this, changeQuickRedirect, false, 3677, arrayOf<Class<*>?>(File::class.java, Any::class.java, Target::class.java, DataSource::class.java, Boolean::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) return patch.result as Boolean
        try {
            val file = resource
            // A null or missing file falls through silently: no toast appears and the dialog stays
            // open.
            if (file != null && file.exists()) {
                if (Build.VERSION.SDK_INT >= 29) {
                    val contentValues = ContentValues()
                    val calendar = Calendar.getInstance()
                    // The name uses the current time in milliseconds, so a time of 123456 gives
                    // YL_123456.jpg.
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "YL_${calendar.timeInMillis}.jpg")
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // RELATIVE_PATH only exists from API 29, which is why these columns are used
                    // only in this branch.
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/")

                    //插入图片信息
                    val contentResolver = fragment.activity?.contentResolver
                    val insertUri: Uri? = MediaStore.Images.Media.getContentUri("external_primary")
                    // insert returns the Uri of a new, empty entry, and copyFileToUri then fills
                    // it with the file's bytes.
                    var uri: Uri? = contentResolver?.insert(insertUri, contentValues)
                    UriFileUtils.copyFileToUri(fragment.context, file.path, uri)
                    if (fragment.context != null) {
                        fragment.toast(fragment.context!!, R.string.save_success)
                    }
                } else {
                    // On older versions the file lands at the external storage root, in
                    // YongLian/YL_<millis>.jpg.
                    val parent = Environment.getExternalStorageDirectory().absolutePath + "/YongLian"
                    val calendar = Calendar.getInstance()
                    val fileName = "YL_" + calendar.timeInMillis + ".jpg"

                    val path = File(parent, fileName)
                    // Commons IO copyFile creates any missing parent folders of the destination,
                    // so YongLian need not exist beforehand.
                    org.apache.commons.io.FileUtils.copyFile(file, path)
                    if (fragment.activity != null) {
                        // Nothing inserts the file into MediaStore on this path, so the scan
                        // broadcast is what makes it visible to the gallery.
                        fragment.activity?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(Uri.fromFile(path)))
                    }
                    if (fragment.context != null) {
                        fragment.toast(fragment.context!!, R.string.save_success)
                    }
                }
                dialog.dismiss()
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (fragment.context != null) {
                fragment.toast(fragment.context!!, R.string.save_failed)
            }
        }
        // Returning false lets Glide still hand the file on to the target.
        return false
    }

    override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<File>?,
            isFirstResource: Boolean
    ): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any?>(e, model, target, (if (isFirstResource) 1 else 0).toByte()), this, changeQuickRedirect, false, 3676, arrayOf<Class<*>?>(GlideException::class.java, Any::class.java, Target::class.java, Boolean::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        val context = fragment.context
        if (context != null) {
            fragment.toast(context, R.string.save_failed)
        }
        // Returning false leaves Glide's own failure handling for the target in place.
        return false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
