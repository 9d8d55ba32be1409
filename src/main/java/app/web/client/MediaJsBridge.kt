/*
 * Receives image and video taps from page JavaScript and turns them into RxBus events that open a
 * native image viewer or video player. Input that is empty or has no "http" in it is logged and
 * dropped.
 */
package app.web.client

import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.rxbus.RxBus
import timber.log.Timber

class MediaJsBridge {

    @JavascriptInterface
    fun onImageClicked(index: Int, imgJson: String) {
        if (PatchProxy.proxy(arrayOf<Any>(index, imgJson), this, changeQuickRedirect, false, 5653, arrayOf(Int::class.javaPrimitiveType, String::class.java), Void.TYPE).isSupported)
            return

        Timber.d(imgJson)
        if (!TextUtils.isEmpty(imgJson) && imgJson.contains("http")) { //跳转到图片浏览页
            if (imgJson.contains("|")) {
                val urls = imgJson.split("|")
                val icons = JsonArray()
                for (s in urls) {
                    icons.add(s)
                }
                RxBus.instance().post("goto_imageCommon|$index|" + Gson().toJson(icons))
            } else {
                // A single URL is wrapped by hand into a one-element JSON array, and its index is
                // always 0.
                RxBus.instance().post("goto_imageCommon|0|[\"$imgJson\"]")
            }

        }
    }


    @JavascriptInterface
    fun onVideoClicked(videoUrl: String) {
        if (PatchProxy.proxy(arrayOf<Any>(videoUrl), this, changeQuickRedirect, false, 5654, arrayOf(String::class.java), Void.TYPE).isSupported)
            return

        Timber.d(videoUrl)
        if (!TextUtils.isEmpty(videoUrl) && videoUrl.contains("http")) {
            RxBus.instance().post("fun_playVideo|$videoUrl")
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
