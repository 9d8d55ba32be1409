/*
 * On pull-to-refresh, resets the category fragment to page 1 and reloads the categories.
 */
package app.shop.listener

import com.telnevel.yonglian.module.main.shop.ShopCategoryFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ShopCategoryRefreshListener(val fragment: ShopCategoryFragment) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        // Reset before loadCategories, so a refresh at page 4 starts again from 1.
        fragment.page = 1

        fragment.loadCategories()
    }
}
