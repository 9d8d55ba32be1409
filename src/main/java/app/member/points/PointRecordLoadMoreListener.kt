/*
 * Loads the next page of point records on a load-more gesture, advancing the fragment's page
 * counter before it asks for records.
 */
package app.member.points

import com.telnevel.yonglian.module.main.my.member.PointRecordFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class PointRecordLoadMoreListener(@JvmField val fragment: PointRecordFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page++
        fragment.loadRecords()
    }
}
