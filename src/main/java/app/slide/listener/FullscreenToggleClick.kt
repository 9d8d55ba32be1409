/*
 * On click, switches the dynamic detail video player between fullscreen and normal.
 */
package app.slide.listener

import android.view.View
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment

class FullscreenToggleClick(private val fragment: SlideDynamicDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // screen state 1 is fullscreen
        if (fragment.binding.js.screen == 1) {
            fragment.binding.js.setScreenNormal()
            // The layout is readjusted only when leaving fullscreen.
            fragment.adjustVideoLayout()
        } else {
            fragment.binding.js.setScreenFullscreen()
        }
    }
}
