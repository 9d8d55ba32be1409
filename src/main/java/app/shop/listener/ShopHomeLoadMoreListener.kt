package app.shop.listener

import com.telnevel.yonglian.module.main.shop.ShopHomeFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.b

class ShopHomeLoadMoreListener(val fragment: ShopHomeFragment) : b {
    override fun d(it: i_2) {
        // Incrementing first makes the reload fetch the following page.
        fragment.page++

        ShopHomeFragment.reloadProducts(fragment)
    }
}
