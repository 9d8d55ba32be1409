/*
 * Handles the reply to a video upload in VideoAddFragment. It shows the message as a toast and, on
 * code 1 with non-null data, stores the data's image field in fragment.coverUrl for later use by
 * the fragment.
 */
package app.dynamic.click

import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.dynamic.VideoAddFragment
import app.net.BaseObserver

class VideoUploadCallback(val fragment: VideoAddFragment) : BaseObserver<Any>() {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onResult(o: Any) {
        if (PatchProxy.proxy(arrayOf(o), this, changeQuickRedirect, false, 2482, arrayOf<Class<*>?>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        val `object` = o as BaseJson<*>
        if (PatchProxy.proxy(arrayOf(`object`), this, changeQuickRedirect, false, 2481, arrayOf(BaseJson::class.java), Void.TYPE).isSupported) {
            return
        }
        if (fragment.context != null) {
            fragment.context?.let { fragment.toast(it, `object`.msg) }
            if (`object`.code == 1) {
                `object`.data?.let {
                    // data must be a JsonObject with an image entry readable as a string. coverUrl
                    // stays unchanged when the code is not 1 or data is null.
                    val data = `object`.data as JsonObject
                    fragment.coverUrl = data["image"].asString
                }
            }
        }
    }
}
