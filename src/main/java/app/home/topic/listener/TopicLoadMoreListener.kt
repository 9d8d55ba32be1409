/*
 * Handles the load-more gesture by moving the fragment to its next page and reloading through
 * TopicFragment.reloadPage.
 */
package app.home.topic.listener

import com.telnevel.yonglian.module.main.home.topic.TopicFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class TopicLoadMoreListener(private val fragment: TopicFragment) : OnLoadMoreListener{

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before reloadPage so that page is the one requested, for example 1 becomes 2.
        fragment.page++
        TopicFragment.reloadPage(fragment)
    }
}
