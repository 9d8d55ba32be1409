/*
 * Moves the cart fragment's page counter forward by one, then reloads the cart.
 */
package app.shop.listener

import com.telnevel.yonglian.module.main.shop.ShopCartFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class ShopCartLoadMoreListener(val fragment: ShopCartFragment) : OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        // Changed before loadCart so the load sees the new value.
        fragment.page++

        fragment.loadCart()
    }
}
