/*
 * On pull-to-refresh, resets paging to page 1, reloads the list, scrolls the news pager back to
 * its first page and reloads the banners.
 */
package app.news.detail.handlers

import com.telnevel.yonglian.module.main.home.news.NewsFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class NewsRefreshListener3(private val fragment: NewsFragment) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.loadNewsList()
        if (fragment.binding.vpNews.currentItem > 0) {
            fragment.binding.vpNews.setCurrentItem(0)
        }
        fragment.loadBanners()
    }
}
