/*
 * Handles the server reply after the detail screen saves an address. It shows the message and, on
 * success, announces the change on the RxBus and leaves the screen.
 */
package app.address.ui

import app.net.BaseObserver
import app.rxbus.RxBus
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.shop.address.AddressDetailFragment

class AddressSaveCallback(private val fragment: AddressDetailFragment) : BaseObserver<Any>() {

    override fun onNext(o: Any) {
        if (PatchProxy.proxy(
                arrayOf(o),
                this,
                changeQuickRedirect,
                false,
                4829,
                arrayOf(Any::class.java) as Array<Class<*>?>,
                Void::class.javaPrimitiveType
            ).isSupported
        ) {
            return
        }
        val response = o as BaseJson<*>
        if (PatchProxy.proxy(
                arrayOf(response),
                this,
                changeQuickRedirect,
                false,
                4828,
                arrayOf(BaseJson::class.java) as Array<Class<*>?>,
                Void::class.javaPrimitiveType
            ).isSupported
        ) {
            return
        }
        // No toast is shown when the fragment is detached, but the success steps below still run.
        val context = fragment.context
        if (context != null) fragment.toast(context, response.msg)
        // Code 1 is success. The "fun_updateAddress" event is posted before leaving, so
        // subscribers learn of the change even though this screen closes.
        if (response.code == 1) {
            RxBus.getInstance().post("fun_updateAddress")
            // activity is null once the fragment is detached, and then nothing is popped.
            val activity = fragment.activity
            activity?.onBackPressed()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
