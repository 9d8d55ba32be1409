/*
 * Reports the result of saving the dating profile by toasting the server's message whatever its
 * code; nothing else changes, and no toast appears once the fragment has no context.
 */
package app.account.information.callbacks

import app.net.BaseObserver
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.my.account.information.DateInformationFragment

class DateSaveCallback(private val fragment: DateInformationFragment) :BaseObserver<Any>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onResult(o: Any) {
        if (PatchProxy.proxy(arrayOf<Any>(o), this, changeQuickRedirect, false, 3968, arrayOf<Class<*>>(Object::class.java)
                , Void.TYPE).isSupported) {
            return
        }
        // A reply that is not a BaseJson throws at this cast.
        val json = o as BaseJson<*>
        if (!PatchProxy.proxy(arrayOf<Any>(json), this, changeQuickRedirect, false, 3967, arrayOf<Class<*>>(BaseJson::class.java)
                , Void.TYPE).isSupported) {
            fragment.context?.let { fragment.toast(it, json.msg) }
        }
    }
}
