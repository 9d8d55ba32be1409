/*
 * Drives the banner auto-scroll of SlideNewsFragment. run() loops while pageState is nonzero,
 * suspends between steps and moves vpNews on the UI thread. pageState is re-read on every pass, so
 * setting it to 0 ends the loop after the current delay.
 */
package app.slide.listener

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.slide.SlideNewsFragment
import kotlinx.coroutines.delay

class NewsAutoPlayCoroutine constructor(val fragment: SlideNewsFragment) {

    // 轮播状态不为 0 时每 3600 毫秒切换到下一页，到末页后回到第一页
    suspend fun run() {
        while (fragment.pageState != 0) {
            delay(3600L)
            val activity = fragment.activity
            // A detached fragment skips this tick but does not end the loop.
            if (activity != null) {
                activity.runOnUiThread(object : Runnable {
                    override fun run() {
                        // The anonymous runnable consults the patch redirect of the enclosing
                        // class.
                        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 3435, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
                            return
                        }
                        // A nonzero pageState other than 1 keeps the loop alive but skips the page
                        // change. With no banners, size - 1 is -1, so the else branch sets item 0.
                        if (fragment.context != null && fragment.pageState == 1) {
                            if (fragment.binding.vpNews.currentItem < fragment.banners.size - 1) {
                                fragment.binding.vpNews.currentItem = fragment.binding.vpNews.currentItem + 1
                            } else {
                                fragment.binding.vpNews.currentItem = 0
                            }
                        }
                    }
                })
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
