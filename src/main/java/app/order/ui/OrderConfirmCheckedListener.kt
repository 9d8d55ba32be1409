/*
 * Re-requests the payable amount on the order confirm screen each time a linked checkable view is
 * toggled, on or off. The checked state is only forwarded to PatchProxy as a byte, 1 or 0, and a
 * handled patch skips loadPayAmount.
 */
package app.order.ui

import android.widget.CompoundButton
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.shop.order.OrderConfirmFragment

class OrderConfirmCheckedListener(@JvmField val fragment: OrderConfirmFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(buttonView, (if (isChecked) 1 else 0).toByte()),this,changeQuickRedirect,false, 4916, arrayOf<Class<*>>(CompoundButton::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported){
            return
        }
        fragment.loadPayAmount()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
