/*
 * Moves the home fragment's page counter forward by one, then reloads the products.
 */
package app.shop.listener

import com.telnevel.yonglian.module.main.shop.ShopHomeFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class ShopHomeLoadMoreListener(val fragment: ShopHomeFragment) : OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        // Changed before loadProducts so the load sees the new value.
        fragment.page++

        fragment.loadProducts()
    }
}
