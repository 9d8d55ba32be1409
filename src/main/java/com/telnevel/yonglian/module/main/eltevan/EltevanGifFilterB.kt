package com.telnevel.yonglian.module.main.eltevan

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate

// Lets Luban compress only non-empty paths that are not GIFs
object EltevanGifFilterB:CompressionPredicate {

    /**
     * Empty or null paths return false before the !! runs; the case-insensitive check means
     * "photo.GIF" is left uncompressed.
     */
    override fun apply(path: String?): Boolean {
        var returnBoolean: Boolean = false;
        if (!TextUtils.isEmpty(path) && !path!!.lowercase().endsWith(".gif")) {
            returnBoolean = true;
        } else {
            returnBoolean = false;
        };
        return returnBoolean;
    }

}
