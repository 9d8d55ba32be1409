/*
 * Observer for an image upload started from DynamicAddFragment. On success it shows the server
 * message. When code is 1 and data is present, it inserts the returned image path at the front of
 * the fragment's imagePaths and refreshes the fragment's ImageAdapter so the new image appears.
 */
package app.dynamic.click

import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.dynamic.DynamicAddFragment
import app.net.BaseObserver
import app.review.adapter.ImageAdapter

/**
 * 图片上传回调
 */
class ImageUploadCallback(val fragment: DynamicAddFragment) : BaseObserver<Any>() {
    override fun onSuccess(o: Any) {
        if (PatchProxy.proxy(arrayOf<Any?>(o), this, changeQuickRedirect, false, 2206, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported){
            return
        }
        // The response must be a BaseJson; anything else throws ClassCastException here.
        val json = o as BaseJson<*>
        if (!PatchProxy.proxy(arrayOf<Any?>(json), this, changeQuickRedirect, false, 2205, arrayOf<Class<*>>(BaseJson::class.java), Void.TYPE).isSupported){
            // A detached fragment has a null context; in that case nothing is shown and imagePaths
            // is left unchanged.
            if (fragment.context != null) {
                val context = fragment.context
                if (context != null) {
                    fragment.toast(context, json.msg)
                }
                if (json.code == 1 && json.data != null) {
                    if (json.code != 1) {
                        val context1 = fragment.context
                        if (context1 != null) {
                            fragment.toast(context1, json.msg)
                        }
                    } else {
                        // Expects data to be a JsonObject holding an "image" entry; the path
                        // string is read from it.
                        val temp: String = (json.data as JsonObject)["image"].asString
                        val imagePaths: MutableList<String> = fragment.imagePaths

                        // Index 0 puts the newest upload first, e.g. [a, b] becomes [new, a, b].
                        imagePaths.add(0, temp)
                        // Uses the adapter returned by the fragment's PatchProxy redirect when
                        // that claims the call, otherwise fragment.adapter; the whole list is then
                        // redrawn.
                        val result = PatchProxy.proxy(arrayOf<Any?>(fragment), null, DynamicAddFragment.changeQuickRedirect, true, 2196, arrayOf<Class<*>>(DynamicAddFragment::class.java), ImageAdapter::class.java)
                        (if (result.isSupported) result.result as ImageAdapter else fragment.adapter).notifyDataSetChanged()
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
