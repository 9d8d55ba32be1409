/*
 * Turns a uri handed back by a picker into a path string. File uris give their own path. Content
 * uris are looked up once through the content resolver, and the media store's data column is
 * preferred over the display name.
 */
package com.telnevel.yonglian.util.file

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns

/**
 * Paths of the files that pickers hand back as uris.
 */
object FileUtils {

    /**
     * A file uri's path; for a content uri the file path the media store gives, else "/" and the
     * name the provider gives (so a caller can still name a copy of it); "" when there is none.
     */
    fun getFilePathByUri(context: Context?, uri: Uri?): String {
        if (context == null || uri == null) return ""
        // A uri with no scheme is also treated as a plain path, and a null path gives "".
        if (uri.scheme == null || uri.scheme == "file") return uri.path ?: ""
        // Only the first row is read. use closes the cursor on every return, and a null cursor
        // falls through to "".
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (data >= 0 && !cursor.getString(data).isNullOrEmpty()) return cursor.getString(data)
                val name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (name >= 0 && !cursor.getString(name).isNullOrEmpty()) return "/" + cursor.getString(name)
            }
        }
        return ""
    }
}
