package com.telnevel.yonglian.module.main.home.date

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate

/**
 * Compresses every non-empty path except GIF images.
 */
object GifExclusionFilter : CompressionPredicate {
	/**
	 * Returns true only for a non-empty path not ending in ".gif", in any letter case; so "a.GIF"
	 * is left uncompressed.
	 */
	override fun apply(path: String?): Boolean {
		return !TextUtils.isEmpty(path) && !path!!.lowercase().endsWith(".gif")
	}
}
