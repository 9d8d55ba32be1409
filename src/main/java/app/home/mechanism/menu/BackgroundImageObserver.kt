/*
 * Handles the server's reply to a background image change on an OtherFragment. It shows the reply
 * message and stores the returned image on the bound user. It then posts that image back through
 * RetrofitClient, with OtherFragmentCallback taking the result. Each PatchProxy check either
 * returns or skips its body when the proxy reports the call as supported.
 */
package app.home.mechanism.menu

import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.my.homepage.OtherFragment
import app.common.AppConfig
import app.net.BaseObserver
import app.net.RetrofitClient
import java.util.HashMap

class BackgroundImageObserver(val fragment: OtherFragment) : BaseObserver() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onNext(response: Any) {
        // The outer check covers the untyped entry and the inner one covers the BaseJson body, so
        // either one can take over the call.
        if (PatchProxy.proxy(arrayOf(response), this, changeQuickRedirect, false, 4249, arrayOf(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        // A response that is not a BaseJson throws ClassCastException here.
        val data = response as BaseJson
        if (!PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 4248, arrayOf(BaseJson::class.java), Void.TYPE).isSupported) {
            if (fragment.context != null) {
                fragment.context?.let {
                    // The message is shown for every reply while a context exists, whatever the
                    // reply code is.
                    fragment.toast(it, data.msg)
                }
                if (data.code == 1 && data.data != null) {
                    OtherFragment.bindingOf(fragment).user?.let { user ->
                        val json = data.data as JsonObject
                        // Needs data to be a JsonObject with a string image field, or the cast or
                        // asString throws.
                        val image = json.get("image").asString
                        user.background_image = image
                        // sends the new background image of the shown user to the server
                        if (!PatchProxy.proxy(arrayOf<Any>(fragment), null, OtherFragment.changeQuickRedirect, true, 4230, arrayOf<Class<*>>(OtherFragment::class.java), Void.TYPE).isSupported) {
                            // These two checks guard the upload steps from OtherFragment; if
                            // either reports supported, nothing is sent.
                            if (!PatchProxy.proxy(arrayOf<Any>(), fragment, OtherFragment.changeQuickRedirect, false, 4200, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                                val params = HashMap<String, String>()
                                // deviceId!! throws if the device id is null.
                                params["token"] = AppConfig.deviceId!!
                                // The value is read again from fragment.binding.user, which throws
                                // if that user is null.
                                params["background_image"] = fragment.binding.user!!.background_image
                                RetrofitClient.service.updateBackgroundImage(params)
                                    .a(k.a.j.a.a.a())
                                    .b(OtherFragmentCallback(fragment))
                            }
                        }
                    }
                }
            }
        }
    }
}
