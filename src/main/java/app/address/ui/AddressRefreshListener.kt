/*
 * Reloads the address list from the first page when the user pulls to refresh.
 */
package app.address.ui

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.shop.address.AddressFragment

class AddressRefreshListener(private val fragment: AddressFragment) : com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        if (PatchProxy.proxy(
                arrayOf(refreshLayout),
                this,
                changeQuickRedirect,
                false,
                4865,
                arrayOf(com.scwang.smartrefresh.layout.api.RefreshLayout::class.java) as Array<Class<*>?>,
                Void::class.javaPrimitiveType
            ).isSupported
        ) {
            return
        }
        // page is reset before refresh is called, so the value that load-more reached does not
        // carry over into the reload.
        fragment.page = 1
        AddressFragment.refresh(fragment)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
