/*
 * Pull-to-refresh resets page to 1 before calling reloadTopics, so the reload starts again from
 * the first page.
 */
package app.home.topic.listener

import com.telnevel.yonglian.module.main.home.topic.TopicsFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class TopicRefreshListener2(private val fragment: TopicsFragment): OnRefreshListener {
    // 下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.reloadTopics()
    }
}
