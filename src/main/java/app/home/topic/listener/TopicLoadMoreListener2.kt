/*
 * Loads the next topic page by incrementing the fragment's page and only then calling
 * reloadTopics, so the reload sees the new page.
 */
package app.home.topic.listener

import com.telnevel.yonglian.module.main.home.topic.TopicsFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class TopicLoadMoreListener2(private val fragment: TopicsFragment): OnLoadMoreListener {
    // 上拉加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page += 1
        fragment.reloadTopics()
    }
}
