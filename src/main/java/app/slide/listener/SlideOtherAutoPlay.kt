/*
 * Auto-plays the other fragment's ad banner. Every 3.6 seconds while pageState is not 0, a
 * runnable on the UI thread moves the pager to the next banner or back to the first, but only
 * while pageState is 1. Unlike the home loop, it sets no index label.
 */
package app.slide.listener

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.slide.SlideOtherFragment
import kotlinx.coroutines.delay

private var changeQuickRedirect: ChangeQuickRedirect?=null
// State 0 ends the loop; only state 1 moves the ad banner on
suspend fun SlideOtherAutoPlay(fragment:SlideOtherFragment){
    while (fragment.pageState != 0){
        // A delay already under way when pageState turns 0 still posts one runnable. That runnable
        // does nothing because of the state check inside it.
        delay(3600L)
        fragment.activity?.runOnUiThread(object : Runnable {
            override fun run() {
        if(PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 3544, arrayOf<Class<*>>(), Void.TYPE).isSupported){
            return
        }
            
        if(fragment.context!=null){
            if (fragment.pageState == 1) {
                val vpAD=fragment.binding.vpAD
                // With 3 banners, item 2 fails 2+1<3 and wraps back to 0.
                if(vpAD.currentItem+1<fragment.bannerViews.size){
                    vpAD.currentItem =vpAD.currentItem + 1
                }else{
                    vpAD.currentItem =0
                }
            }
        }
            }
        })
    }
}
