package app.shop.listener

import com.telnevel.yonglian.module.main.shop.ShopCategoryFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.b

class ShopCategoryLoadMoreListener(val fragment: ShopCategoryFragment) : b {
    override fun d(it: i_2) {
        // The page must be bumped before reloading so the next page is requested.
        fragment.page++

        ShopCategoryFragment.reloadCategories(fragment)
    }
}
