/*
 * Tells Luban which images to compress: non-empty paths not ending in ".gif", in any letter case.
 */
package com.telnevel.yonglian.module.main.my.homepage

import android.text.TextUtils
import java.util.Locale
import top.zibin.luban.CompressionPredicate

object GifPathFilter : CompressionPredicate {
    override fun apply(path: String?): Boolean {
        return !TextUtils.isEmpty(path) && !path!!.lowercase(Locale.getDefault()).endsWith(".gif")
    }
}
