package app.shop.listener

import com.telnevel.yonglian.module.main.shop.ShopCartFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.d

class ShopCartRefreshListener(val fragment: ShopCartFragment) : d {
    override fun b(it: i_2) {
        // Refresh restarts paging at the first page before reloading the cart.
        fragment.page = 1

        ShopCartFragment.refreshCart(fragment)
    }
}
