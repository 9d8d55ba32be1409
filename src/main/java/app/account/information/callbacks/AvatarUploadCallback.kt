/*
 * Handles the reply to an avatar upload from InformationFragment. The reply's message is toasted,
 * and on code 1 the image path in the data object is stored on the bound user and the profile is
 * saved. The reply is ignored once the fragment has lost its context, and nothing is stored when
 * the data or the bound user is null.
 */
package app.account.information.callbacks

import app.net.BaseObserver
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.my.account.information.InformationFragment

class AvatarUploadCallback(private val fragment: InformationFragment) : BaseObserver<Any>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    
    override fun onResult(o: Any) {
        if (PatchProxy.proxy(arrayOf<Any>(o), this, changeQuickRedirect, false, 3993, arrayOf<Class<*>>(Object::class.java)
                , Void.TYPE).isSupported) {
            return
        }
        
        val json = o as BaseJson<*>
        if (PatchProxy.proxy(arrayOf<Any>(json), this, changeQuickRedirect, false, 3992, arrayOf<Class<*>>(BaseJson::class.java)
                , Void.TYPE).isSupported) {
            return
        }
        if (fragment.context == null) {
            return
        }
        fragment.context?.let { fragment.toast(it, json.msg) }
        if (json.code == 1) {
            if ((json.data != null)) {
                val user = InformationFragment.bindingOf(fragment).mUser
                if (user != null) {
                    // data is read as a Gson JsonObject whose "image" member must exist and be a
                    // primitive, or asString throws; the profile save that follows then sends the
                    // new avatar.
                    user.avatar = (json.data as JsonObject).get("image").asString
                    InformationFragment.saveProfileOf(fragment)
                }
            }
        }
    }
}
