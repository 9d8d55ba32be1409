/*
 * Restarts the point record list on pull to refresh by setting the fragment's page back to 1 and
 * then loading again.
 */
package app.member.points

import com.telnevel.yonglian.module.main.my.member.PointRecordFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class PointRecordRefreshListener(@JvmField val fragment: PointRecordFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.loadRecords()
    }
}
