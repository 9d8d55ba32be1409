/*
 * Restarts the order list on pull-to-refresh by putting page back to 1 and then calling
 * loadOrders. For example, page 4 reached through load-more returns to 1.
 */
package app.order.ui

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.shop.order.OrderFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class OrderListRefreshListener(@JvmField val fragment: OrderFragment) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (PatchProxy.proxy(arrayOf<Any>(refreshLayout),this,changeQuickRedirect,false, 4972, arrayOf<Class<*>>(RefreshLayout::class.java), Void.TYPE).isSupported){
            return
        }
        // The reset has to come first so that loadOrders sees the first page rather than the last
        // page loaded.
        fragment.page = 1
        fragment.loadOrders()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
