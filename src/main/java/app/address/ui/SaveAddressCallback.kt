/*
 * Handles the server reply to saving an address in the detail fragment. The toast always comes
 * first, and a success takes one of two paths, chosen by the fragment's isDefault flag.
 */
package app.address.ui

import app.net.BaseObserver
import app.rxbus.RxBus
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.shop.address.AddressDetailFragment

class SaveAddressCallback(private val fragment: AddressDetailFragment) : BaseObserver<Any>() {
    override fun onNext(o: Any) {
        if (PatchProxy.proxy(
                arrayOf(o),
                this,
                changeQuickRedirect,
                false,
                4834,
                arrayOf(Any::class.java) as Array<Class<*>?>,
                Void::class.javaPrimitiveType
            ).isSupported
        ) {
            return
        }
        val response = o as BaseJson<*>
        if (PatchProxy.proxy(
                arrayOf<Any>(response),
                this,
                changeQuickRedirect,
                false,
                4833,
                arrayOf(BaseJson::class.java) as Array<Class<*>?>,
                Void::class.javaPrimitiveType
            ).isSupported
        ) {
            return
        }
        // The toast needs an attached fragment, but the steps below run either way.
        val context = fragment.context
        if (context != null) fragment.toast(context, response.msg)
        // On success, a default address needs a follow-up call. Any other address posts
        // "fun_updateAddress" and closes the screen at once.
        if (response.code == 1) {
            if (fragment.isDefault) {
                // 用返回的地址id设为默认地址
                val id = (response.data!! as Number).toInt()
                // data must be non-null and numeric. Going through Number accepts integer or
                // floating values, so 42.0 becomes 42. Unlike the other branch, this one leaves
                // the screen open.
                fragment.updateDefaultAddress(id)
            } else {
                RxBus.getInstance().post("fun_updateAddress")
                val activity = fragment.activity
                activity?.onBackPressed()
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
