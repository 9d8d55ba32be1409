/*
 * On pull-to-refresh, resets the home fragment to page 1 and reloads the products.
 */
package app.shop.listener

import com.telnevel.yonglian.module.main.shop.ShopHomeFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ShopHomeRefreshListener(val fragment: ShopHomeFragment) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        // Reset before loadProducts, so a refresh at page 3 starts again from 1.
        fragment.page = 1

        fragment.loadProducts()
    }
}
