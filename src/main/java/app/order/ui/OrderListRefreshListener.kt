package app.order.ui

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.shop.order.OrderFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.d

class OrderListRefreshListener(@JvmField val fragment: OrderFragment) : d {

    override fun b(refreshLayout: i_2) {
        if (PatchProxy.proxy(arrayOf<Any>(refreshLayout),this,changeQuickRedirect,false, 4972, arrayOf<Class<*>>(i_2::class.java), Void.TYPE).isSupported){
            return
        }
        // Pull-to-refresh always starts again at page 1 before reloading.
        fragment.page = 1
        OrderFragment.reload(fragment)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
