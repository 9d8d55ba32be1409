/*
 * On pull-to-refresh, resets the fragment's page to 1 and reloads the current tab's list:
 * activities on tab 0 and mechanisms on tab 1. Any other tab reloads nothing.
 */
package app.eltevan

import com.telnevel.yonglian.module.main.eltevan.EltevanFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class EltevanRefreshListener(val fragment: EltevanFragment): OnRefreshListener {
  override fun onRefresh(refreshLayout: RefreshLayout) {
    fragment.page = (1)
    if (fragment.currentTab == 0) {
      fragment.loadEltevan()
    } else if (fragment.currentTab == 1) {
      fragment.loadMechanisms()
    }
  }
}
