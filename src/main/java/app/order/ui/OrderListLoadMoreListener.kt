package app.order.ui

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.shop.order.OrderFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.b

class OrderListLoadMoreListener(@JvmField val fragment: OrderFragment) : b {

    override fun d(refreshLayout: i_2) {
        if (PatchProxy.proxy(arrayOf<Any>(refreshLayout),this,changeQuickRedirect,false, 4973, arrayOf<Class<*>>(i_2::class.java), Void.TYPE).isSupported){
            return
        }
        // Load-more moves to the next page before reloading, so a page of 3 requests page 4.
        val i: Int = fragment.page
        fragment.page = i+1
        OrderFragment.reload(fragment)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
