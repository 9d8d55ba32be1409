/*
 * Moves the category fragment's page counter forward by one, then reloads the categories.
 */
package app.shop.listener

import com.telnevel.yonglian.module.main.shop.ShopCategoryFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class ShopCategoryLoadMoreListener(val fragment: ShopCategoryFragment) : OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        // Changed before loadCategories so the load sees the new value.
        fragment.page++

        fragment.loadCategories()
    }
}
