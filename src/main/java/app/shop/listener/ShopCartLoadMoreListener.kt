package app.shop.listener

import com.telnevel.yonglian.module.main.shop.ShopCartFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.b

class ShopCartLoadMoreListener(val fragment: ShopCartFragment) : b {
    override fun d(it: i_2) {
        // Load more advances the page before the reload, so the cart call fetches the next page.
        fragment.page++

        ShopCartFragment.refreshCart(fragment)
    }
}
