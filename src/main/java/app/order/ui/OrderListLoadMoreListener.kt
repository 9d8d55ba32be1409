/*
 * Loads the next page of orders when the refresh layout asks for more. fragment.page is raised by
 * one and then loadOrders is called. For example, page 3 becomes 4 before the load starts.
 */
package app.order.ui

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.shop.order.OrderFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class OrderListLoadMoreListener(@JvmField val fragment: OrderFragment) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (PatchProxy.proxy(arrayOf<Any>(refreshLayout),this,changeQuickRedirect,false, 4973, arrayOf<Class<*>>(RefreshLayout::class.java), Void.TYPE).isSupported){
            return
        }
        val i: Int = fragment.page
        // The increment happens before, and regardless of, the outcome of the load.
        fragment.page = i+1
        fragment.loadOrders()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
