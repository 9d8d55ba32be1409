/*
 * Advances the banner pager automatically: invoke loops on the calling coroutine, and every 3600
 * ms tick posts scrollToNext to the UI thread.
 */
package app.home.mechanism.menu

import com.telnevel.yonglian.module.main.my.homepage.OtherFragment
import kotlinx.coroutines.delay

class BannerAutoScrollJob(private val fragment: OtherFragment) {

    // Blättert das Banner alle 3600 ms weiter, bis state auf 0 gesetzt wird
    suspend fun invoke() {
        while (fragment.state != 0) {
            delay(3600L)
            scrollToNext()
        }
    }

    private fun scrollToNext() {
        fragment.activity?.runOnUiThread {
            if (fragment.context != null && fragment.state == 1) {
                // Steps only while state is 1 and a context exists; three banners cycle 0, 1, 2,
                // 0.
                if (fragment.bindingOf().pager.currentItem < fragment.adBanners.size - 1) {
                    fragment.bindingOf().pager.currentItem = fragment.bindingOf().pager.currentItem + 1
                } else {
                    fragment.bindingOf().pager.currentItem = 0
                }
            }
        }
    }
}
