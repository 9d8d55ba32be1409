package app.shop.listener

import com.telnevel.yonglian.module.main.shop.ShopHomeFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.d

class ShopHomeRefreshListener(val fragment: ShopHomeFragment) : d {
    override fun b(it: i_2) {
        // Refresh resets paging to page 1 before products reload.
        fragment.page = 1

        ShopHomeFragment.reloadProducts(fragment)
    }
}
