/*
 * Moves the address list to its next page when the refresh layout asks for more items.
 */
package app.address.ui

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.shop.address.AddressFragment

class AddressLoadMoreListener(private val fragment: AddressFragment) : com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        if (PatchProxy.proxy(
                arrayOf(refreshLayout),
                this,
                changeQuickRedirect,
                false,
                4866,
                arrayOf(com.scwang.smartrefresh.layout.api.RefreshLayout::class.java) as Array<Class<*>?>,
                Void::class.javaPrimitiveType
            ).isSupported
        ) {
            return
        }
        // page is raised before refresh is called, so the new value is in place when refresh runs;
        // from page 2 it becomes 3.
        fragment.page += 1
        AddressFragment.refresh(fragment)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
