/*
 * Luban predicate that allows compression for every non-empty path except those ending in .gif.
 */
package app.main

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate
import java.util.Locale

/**
 * 图片压缩过滤器，不压缩gif
 */
internal object NonGifFileFilter : CompressionPredicate {
    override fun apply(path: String?): Boolean {
        // Lowercasing first lets ".GIF" match as well. A null or empty path returns false.
        return if (TextUtils.isEmpty(path)) false else !path!!.lowercase(Locale.getDefault()).endsWith(".gif")
    }
}
