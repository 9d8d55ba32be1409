/*
 * Reports the tapped row's address on the RxBus, but only while the adapter is in select mode.
 */
package app.address.ui

import android.view.View
import app.ui.binding.AddressBinding
import app.rxbus.RxBus
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class SelectAddressListener(
    private val adapter: AddressAdapter,
    private val binding: AddressBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (PatchProxy.proxy(
                arrayOf(view),
                this,
                changeQuickRedirect,
                false,
                4804,
                arrayOf(View::class.java) as Array<Class<*>?>,
                Void::class.javaPrimitiveType
            ).isSupported
        ) {
            return
        }

        // Both allowClick() and selectMode must be true, or the tap does nothing. The payload is
        // "fun_addressSelected|" plus the address as Gson JSON, read from the binding at tap time.
        if (adapter.allowClick()&&adapter.selectMode) {
            RxBus.getInstance()
                .post("fun_addressSelected|" + Gson().toJson(binding.mAddress))
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
