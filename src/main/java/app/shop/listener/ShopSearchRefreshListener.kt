package app.shop.listener

import com.telnevel.yonglian.module.main.shop.ShopSearchFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.d

class ShopSearchRefreshListener(val fragment: ShopSearchFragment) : d {
    override fun b(it: i_2) {
        // Refresh resets the search to page 1 before reloading.
        fragment.page = 1

        ShopSearchFragment.reloadProducts(fragment)
    }
}
