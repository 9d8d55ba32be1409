/*
 * Coroutine loop that advances the home fragment's ad banner pager every 3.6 seconds and runs
 * until lifecycleState is 0. Each step runs on the UI thread, wraps to the first page after the
 * last one and updates the binding's one-based ad index.
 */
package app.slide.listener

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.slide.SlideHomeFragment
import kotlinx.coroutines.delay

private var changeQuickRedirect: ChangeQuickRedirect?=null
// State 0 ends the loop; only state 1 moves the ad banner on
suspend fun SlideHomeAutoPlay(fragment:SlideHomeFragment){
    while (fragment.lifecycleState != 0){
        // State is checked before the delay, so a runnable can still be posted once after the
        // state turns 0. The state-1 check inside the runnable then makes it do nothing.
        delay(3600L)
        fragment.activity?.runOnUiThread(object : Runnable {
            override fun run() {
        if(PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 3345, arrayOf<Class<*>>(), Void.TYPE).isSupported){
            return
        }
            
        if(fragment.context!=null){
            if (fragment.lifecycleState == 1) {
                val pager=fragment.binding.vpAD
                // With 4 banners, item 3 fails 3+1<4 and wraps to 0, which is shown as ad index 1.
                if(pager.currentItem+1<fragment.bannerViews.size){
                    pager.currentItem =pager.currentItem + 1
                }else{
                    pager.currentItem =0
                }
                fragment.binding.setAdIndex(fragment.binding.vpAD.currentItem+1)
            }
        }
            }
        })
    }
}
