/*
 * Click handler that asks for a like on the bound graphic by posting a pipe-separated string on
 * RxBus, leaving the work to the subscriber for "fun_like".
 */
package app.dynamic.click

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.rxbus.RxBus
import app.ui.binding.DynamicBinding

class LikeClickListener2(val binding: DynamicBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 2180, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported){
            return
        }
        // Throws if no graphic is bound; e.g. graphic id 42 posts "fun_like|10|42".
        RxBus.instance.post("fun_like|10|" + binding.graphic!!.id)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
