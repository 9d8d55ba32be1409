/*
 * On pull-to-refresh, resets the search fragment to page 1 and reloads the products.
 */
package app.shop.listener

import com.telnevel.yonglian.module.main.shop.ShopSearchFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ShopSearchRefreshListener(val fragment: ShopSearchFragment) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        // Reset before loadProducts, so a refresh at page 2 starts again from 1.
        fragment.page = 1

        fragment.loadProducts()
    }
}
