package app.shop.listener

import com.telnevel.yonglian.module.main.shop.ShopCategoryFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.d

class ShopCategoryRefreshListener(val fragment: ShopCategoryFragment) : d {
    override fun b(it: i_2) {
        // Refresh resets paging to page 1 before the categories reload.
        fragment.page = 1

        ShopCategoryFragment.reloadCategories(fragment)
    }
}
