/*
 * Tells Luban which picked images to compress: null, empty and .gif paths in any letter case are
 * skipped.
 */
package com.telnevel.yonglian.module.main.home.newspaper.little

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate

/**
 * CompressionPredicate 判断文件不是gif
 */
object NotGifFilter : CompressionPredicate {
  override fun apply(path: String?): Boolean {
    return if (TextUtils.isEmpty(path)) {
      false
    } else !path!!.lowercase().endsWith(
        ".gif")
  }
}
