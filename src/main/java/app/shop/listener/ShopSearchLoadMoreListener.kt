package app.shop.listener

import com.telnevel.yonglian.module.main.shop.ShopSearchFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.b

class ShopSearchLoadMoreListener(val fragment: ShopSearchFragment) : b {
    override fun d(it: i_2) {
        // Incrementing first makes the reload fetch the following results page.
        fragment.page++

        ShopSearchFragment.reloadProducts(fragment)
    }
}
