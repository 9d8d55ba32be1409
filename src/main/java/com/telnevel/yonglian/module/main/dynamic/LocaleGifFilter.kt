/*
 * Compression predicate passed to Luban by DynamicAddFragment.
 */
package com.telnevel.yonglian.module.main.dynamic

import android.text.TextUtils
import java.util.Locale
import top.zibin.luban.CompressionPredicate

// Lets Luban compress only non-empty paths that are not GIFs
object LocaleGifFilter:CompressionPredicate{
    override fun apply(path: String?): Boolean {
        var returnBoolean: Boolean = false;
        // Lowercasing with the default locale lets .GIF match too; null or empty paths give false.
        if (!TextUtils.isEmpty(path) && !path!!.lowercase(Locale.getDefault())
                .endsWith(".gif")) {
            returnBoolean = true;
        } else {
            returnBoolean = false;
        };
        return returnBoolean;
    }

}
