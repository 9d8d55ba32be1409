/*
 * Pull-to-refresh handler for EltevanRecordFragment that resets page to 1, then calls the same
 * static reload that load-more uses.
 */
package app.eltevan

import com.telnevel.yonglian.module.main.eltevan.EltevanRecordFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class RefreshListener(private val fragment: EltevanRecordFragment) : OnRefreshListener {
    override fun onRefresh(refreshlayout: RefreshLayout) {
        fragment.page=1
        EltevanRecordFragment.reload(fragment)
    }
}
