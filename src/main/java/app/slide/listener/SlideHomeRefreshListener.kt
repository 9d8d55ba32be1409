/*
 * Handles pull-to-refresh on the home screen: it resets the page counter to 1 before reloading
 * headlines, moves the ad pager back to its first item if needed, then reloads banners.
 */
package app.slide.listener

import com.telnevel.yonglian.module.main.home.slide.SlideHomeFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 主页头部刷新监听器
 */
class SlideHomeRefreshListener(val fragment: SlideHomeFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        //刷新头条数据
        fragment.loadHeadlines()
        //刷新广告区域
        if (fragment.binding.vpAD.currentItem > 0) {
            //切回第一项
            fragment.binding.vpAD.currentItem = 0
        }
        fragment.loadBanners()
    }

}
