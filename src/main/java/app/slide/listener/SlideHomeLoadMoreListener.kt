/*
 * Handles load-more on the home list by advancing the fragment's page counter by one and then
 * calling loadHeadlines; SlideHomeRefreshListener resets the counter to 1.
 */
package app.slide.listener

import com.telnevel.yonglian.module.main.home.slide.SlideHomeFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * 主页加载更多数据监听器
 */
class SlideHomeLoadMoreListener(val fragment: SlideHomeFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page++
        //加载更多数据
        fragment.loadHeadlines()
    }

}
