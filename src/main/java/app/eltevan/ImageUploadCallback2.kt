/*
 * Handles an image upload response for the registration question named by key. On success it shows
 * the server message, puts the returned image URL first in that question's image adapter, and
 * stores the non-empty images as a JSON string array in the fragment's answers under the same key.
 * The adapter is then refreshed so the new image appears.
 */
package app.eltevan

import android.text.TextUtils
import app.net.BaseObserver
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.eltevan.EltevanRegistrationFragment

class ImageUploadCallback2(@JvmField val fragment: EltevanRegistrationFragment, @JvmField val key: String) : BaseObserver<Any>() {
    override fun onSuccess(o: Any) {
        if (PatchProxy.proxy(arrayOf<Any?>(o), this, changeQuickRedirect, false, 2156, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        val json = o as BaseJson<*>
        // A second proxy check runs after the cast with its own id, so a patch can take over
        // either the raw or the typed call.
        if (PatchProxy.proxy(arrayOf<Any?>(json), this, changeQuickRedirect, false, 2155, arrayOf<Class<*>>(BaseJson::class.java), Void.TYPE).isSupported) {
            return
        }
        // All work is skipped once the fragment has no context.
        if (fragment.context != null) {
            if (fragment.context != null)
                fragment.toast(fragment.context!!, json.msg)
            // Only code 1 with data counts as success; any other reply just shows its message.
            if (json.code == 1 && json.data != null) {
                // data is read as a Gson JsonObject, and its image member must exist, because a
                // missing member gives null and asString then throws.
                val imageUrl = (json.data as JsonObject)["image"].asString
                val adapter = fragment.adapters[key]
                // If no adapter is registered for key, the URL is dropped.
                if (adapter != null) {
                    // Inserting at index 0 puts the newest upload first.
                    adapter.images.add(0, imageUrl)
                    val subjects = ArrayList<String>()
                    // Empty entries are left out of the stored answer, so images [b.png, a.png,
                    // ""] are saved as ["b.png","a.png"].
                    for (s in adapter.images) if (!TextUtils.isEmpty(s)) subjects.add(s)
                    fragment.answers[key] = Gson().toJson(subjects.toTypedArray())
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
