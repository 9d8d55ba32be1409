/*
 * Handles a server reply for the address list fragment: it shows the reply's message and, on
 * success, reloads the list from the first page.
 */
package app.address.ui

import app.net.BaseObserver
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.shop.address.AddressFragment

class AddressListCallback(private val fragment: AddressFragment) : BaseObserver<Any>() {

    override fun onNext(o: Any) {
        if (PatchProxy.proxy(
                arrayOf(o),
                this,
                changeQuickRedirect,
                false,
                4864,
                arrayOf(Any::class.java) as Array<Class<*>?>,
                Void::class.javaPrimitiveType
            ).isSupported
        ) {
            return
        }
        // The cast fails unless the observed value is a BaseJson.
        val response = o as BaseJson<*>
        if (PatchProxy.proxy(
                arrayOf(response),
                this,
                changeQuickRedirect,
                false,
                4863,
                arrayOf(BaseJson::class.java) as Array<Class<*>?>,
                Void::class.javaPrimitiveType
            ).isSupported
        ) {
            return
        }
        // Context is null once the fragment is detached; then no toast is shown and no reload
        // happens below.
        val context = fragment.context
        if (context != null) fragment.toast(context, response.msg)
        val ctx = fragment.context
        // Code 1 counts as success. page is set to 1 before refresh is called, so a list that had
        // reached page 3 starts again at page 1.
        if (ctx != null &&response.code == 1) {
            fragment.page = 1
            AddressFragment.refresh(fragment)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
