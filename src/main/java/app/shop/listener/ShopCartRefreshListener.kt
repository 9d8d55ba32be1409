/*
 * On pull-to-refresh, resets the cart fragment to page 1 and reloads the cart.
 */
package app.shop.listener

import com.telnevel.yonglian.module.main.shop.ShopCartFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ShopCartRefreshListener(val fragment: ShopCartFragment) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        // Reset before loadCart, so a refresh after loading more, e.g. at page 3, starts again
        // from 1.
        fragment.page = 1

        fragment.loadCart()
    }
}
