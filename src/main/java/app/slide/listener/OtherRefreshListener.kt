/*
 * Handles pull-to-refresh on the other fragment. Page one of the selected tab's content is
 * reloaded. The banner pager returns to its first item, and the banners are fetched again.
 */
package app.slide.listener

import app.common.AppConfig
import com.telnevel.yonglian.module.main.home.slide.SlideOtherFragment

class OtherRefreshListener(val fragment: SlideOtherFragment) : j.o.a.b.g.d {
    override fun b(refreshLayout: j.o.a.b.a.i_2) {
        // Set before the reload so that the selected tab starts again from its first page.
        fragment.page = 1
        if (fragment.tagTables.size > SlideOtherFragment.otherTypeAdapterOf(fragment).adapterHolder) {
            when(fragment.tagTables[SlideOtherFragment.otherTypeAdapterOf(fragment).adapterHolder].type) {
                0 -> SlideOtherFragment.reloadDynamics(fragment)
                1 -> SlideOtherFragment.reloadEltevan(fragment)
                2 -> SlideOtherFragment.reloadGraphics(fragment)
                9 -> SlideOtherFragment.reloadHeadlines(fragment)
            }
        }
        val adapter = SlideOtherFragment.bindingOf(fragment).vpAD
        // Rewinds the banner pager only when it is not already on the first item.
        if (adapter.currentItem > 0) {
            adapter.currentItem = 0
        }
        // The home view loads banners for AppConfig.userId; otherwise the fragment's userId is
        // used, and the !! throws if it is null.
        fragment.loadBanners(if (SlideOtherFragment.bindingOf(fragment).isHome) {
            AppConfig.userId
        } else {
            fragment.userId!!
        })
    }

}
