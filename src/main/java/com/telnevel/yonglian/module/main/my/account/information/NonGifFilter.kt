package com.telnevel.yonglian.module.main.my.account.information

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate

/**
 * Lets only non-empty paths that are not GIF files be compressed.
 */
class NonGifFilter : CompressionPredicate {
    override fun apply(path: String?): Boolean {
        // Null and empty paths are excluded, which avoids compressing nothing.
        if (TextUtils.isEmpty(path)) return false

        // The check is case-insensitive, so ".GIF" files are skipped too.
        return !path!!.lowercase().endsWith(".gif")
    }

    companion object {
        val instance: CompressionPredicate = NonGifFilter()
    }
}
