/*
 * Runs a banner carousel. A coroutine loop waits, then hands AutoPlayRunnable to the UI thread,
 * which moves the fragment's ViewPager forward one page and wraps back to the start. Both read
 * fragment.loadState: the loop to decide whether to keep running, and the runnable to decide
 * whether to move.
 */
package app.news.detail.handlers

import androidx.viewpager.widget.ViewPager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.news.NewsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class NewsAutoPlayCoroutine(private val fragment: NewsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The loop ends only when loadState is 0. Any other value keeps it ticking every 3.6
        // seconds, even states in which the runnable does nothing.
        while (fragment.loadState != 0) {
            delay(3600)
            // ViewPager must be changed on the main thread. Without an activity this tick is
            // dropped, but the loop goes on.
            fragment.activity?.runOnUiThread(AutoPlayRunnable(fragment))
        }
    }

    private class AutoPlayRunnable(private val fragment: NewsFragment) : Runnable {

        override fun run() {
            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 2828, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
            if (fragment.context != null && fragment.loadState == 1) {
                // Move to the next page, or back to the first one after the last
                val viewPager: ViewPager = fragment.binding.vpNews
                // With 3 banners, pages 0 and 1 step to 1 and 2, and page 2 returns to 0.
                if (viewPager.currentItem < fragment.banners.size - 1) {
                    viewPager.currentItem = viewPager.currentItem + 1
                } else {
                    viewPager.currentItem = 0
                }
            }
        }

        companion object {

            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
