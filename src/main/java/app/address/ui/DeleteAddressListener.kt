/*
 * On a long press of a row, posts a delete request for that row's address on the RxBus.
 */
package app.address.ui

import android.view.View
import app.ui.binding.AddressBinding
import app.rxbus.RxBus
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class DeleteAddressListener(private val binding: AddressBinding) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(view),
            this,
            changeQuickRedirect,
            false,
            4805,
            arrayOf(View::class.java) as Array<Class<*>?>,
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The event text is "fun_deleteAddress|" plus the id, for example "fun_deleteAddress|15".
        // mAddress must already be bound, or the !! throws.
        RxBus.getInstance()
            .post("fun_deleteAddress|" + binding.mAddress!!.id)
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
