/*
 * Adds up the bytes of every file under the internal cache folder and, when present, the external
 * one, and empties both folders while keeping the folders themselves.
 */
package app.image.file

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * The app's cache on disk (its cache folders, where the web view and the image loader keep their
 * files): the size that settings shows, and clearing it.
 */
object CacheManager {

    fun getCacheSize(context: Context): String {
        val size = dirs(context).sumOf { sizeOf(it) }
        // Example: 512 bytes shows as 512B; 1536 is under 1024 * 1024, so it shows as 1.5KB;
        // 3145728 shows as 3.0MB.
        return when {
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> String.format(Locale.US, "%.1fKB", size / 1024.0)
            else -> String.format(Locale.US, "%.1fMB", size / 1024.0 / 1024.0)
        }
    }

    fun clearCache(context: Context) {
        // listFiles gives null for an unreadable folder, and that folder is then skipped.
        dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    fun clear(context: Context) = clearCache(context)

    private fun dirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long = file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
}
