/*
 * Load-more handler for EltevanRecordFragment that raises the fragment's page counter by one, then
 * calls its static reload.
 */
package app.eltevan

import com.telnevel.yonglian.module.main.eltevan.EltevanRecordFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class LoadMoreListener(private  val fragment:EltevanRecordFragment):OnLoadMoreListener {
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        fragment.page++
        EltevanRecordFragment.reload(fragment)
    }
}
