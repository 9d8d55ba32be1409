/*
 * Applies the recommend-area response to SlideHomeFragment. After ending the refresh or load state
 * through srl, a successful response replaces the recommends list. If that list is non-empty and
 * the fragment is on page 1, footerPlaceholder is inserted once into headlines at a position taken
 * from AppConfig.webConfig. If the list is empty, the placeholder is removed. A failed response
 * shows its msg as a toast.
 */
package app.slide.listener

import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.slide.SlideHomeFragment
import com.scwang.smartrefresh.layout.constant.RefreshState
import app.common.AppConfig
import app.net.BaseObserver

/**
 * 首页推荐区域的回调
 */
class HomeDataCallback(private val fragment: SlideHomeFragment): BaseObserver() {

    /**
     * 结果回调
     */
    override fun onNext(o: Any) {
        val baseJson = o as BaseJson<*>
        if (fragment.context != null) {
            if (fragment.bindingInstance.srl.state == RefreshState.Refreshing) {
                fragment.bindingInstance.srl.r()
            }
            if (fragment.bindingInstance.srl.state == RefreshState.Loading) {
                fragment.bindingInstance.srl.p()
            }
            if (baseJson.code == 1 && baseJson.data != null) {
                fragment.recommends.clear()
                fragment.recommends.addAll((baseJson.data as Collection<*>))
                if (fragment.recommends.isNotEmpty()) {
                    if (fragment.page == 1 && fragment.headlines.isNotEmpty()) {
                        // The contains check stops the placeholder from being inserted twice
                        // across repeated page-1 responses.
                        if (!fragment.headlines.contains(fragment.footerPlaceholder)) {
                            val webConfig = AppConfig.webConfig
                            // If webConfig is not loaded, the placeholder is not added.
                            if (webConfig != null) {
                                val recommendIndex = webConfig.recommend_index
                                // recommend_index names the headline after which the placeholder
                                // goes: with 5 headlines, a value of 2 inserts it at index 3,
                                // while 5 or more appends it at the end.
                                if (recommendIndex >= fragment.headlines.size) {
                                    fragment.headlines.add(fragment.footerPlaceholder)
                                } else {
                                    fragment.headlines.add(
                                        recommendIndex + 1,
                                        fragment.footerPlaceholder
                                    )
                                }
                                fragment.headlineAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                } else {
                    if (fragment.headlines.contains(fragment.footerPlaceholder)) {
                        fragment.headlines.remove(fragment.footerPlaceholder)
                        fragment.headlineAdapter.notifyDataSetChanged()
                    }
                }
                fragment.recommendAdapter.notifyDataSetChanged()
            } else {
                fragment.context?.let { fragment.toast(it, baseJson.msg) }
            }
        }
    }
}
