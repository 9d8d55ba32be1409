/*
 * When a row's address view is tapped, asks through the RxBus for the detail screen of that row's
 * address.
 */
package app.address.ui

import android.view.View
import app.ui.binding.AddressBinding
import app.rxbus.RxBus
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class GotoDetailListener(private val binding: AddressBinding) : View.OnClickListener {

    override fun onClick(view: View) {
        if (PatchProxy.proxy(
                arrayOf(view),
                this,
                changeQuickRedirect,
                false,
                4803,
                arrayOf(View::class.java) as Array<Class<*>?>,
                Void::class.javaPrimitiveType
            ).isSupported
        ) {
            return
        }
        // The address is sent as Gson JSON after "goto_addressDetail|". It is read from the
        // binding at tap time, so the row's current item is sent.
        RxBus.getInstance()
            .post("goto_addressDetail|" + Gson().toJson(binding.mAddress))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
