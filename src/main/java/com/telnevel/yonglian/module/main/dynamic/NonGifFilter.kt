/*
 * Serves as the predicate that the Luban builder in DynamicForwardFragment consults for each
 * source. The patch hook may answer first; otherwise the result depends on the path text alone.
 */
package com.telnevel.yonglian.module.main.dynamic

import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import top.zibin.luban.CompressionPredicate

// Lets only non-empty, non-GIF paths through to compression
class NonGifFilter : CompressionPredicate {

    override fun apply(source: String?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(
                    arrayOf<Any?>(source),
                    this,
                    changeQuickRedirect,
                    false,
                    2359,
                    arrayOf<Class<*>>(String::class.java),
                    Boolean::class.javaPrimitiveType
                )
            if (patchProxy.isSupported) {
                return patchProxy.result as Boolean
            }
        }
        // For example, "photo.JPG" gives true and "anim.GIF" gives false, while null or "" give
        // false before the !! is reached.
        return !TextUtils.isEmpty(source) && !(source!!.lowercase().endsWith(".gif"))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The shared instance passed to the Luban builder; the filter keeps no state of its own.
         */
        val instance = NonGifFilter()
    }
}
