/*
 * Loads the next page when the refresh layout asks for more, advancing the fragment's page first.
 * Tabs other than 0 and 1 still advance the page but load nothing.
 */
package app.eltevan

import com.telnevel.yonglian.module.main.eltevan.EltevanFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class EltevanLoadMoreListener(val fragment: EltevanFragment): OnLoadMoreListener {
  override fun onLoadMore(refreshLayout: RefreshLayout) {
    fragment.page++
    if (fragment.currentTab == 0) {
      fragment.loadEltevan()
    } else if (fragment.currentTab == 1) {
      fragment.loadMechanisms()
    }
  }
}
