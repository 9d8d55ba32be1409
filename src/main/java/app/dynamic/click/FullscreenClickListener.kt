/*
 * Click handler on the detail page that switches the video player between fullscreen and normal
 * screen, choosing the direction from the player's current screen value.
 */
package app.dynamic.click

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment

/**
 * 动态详情界面: 播放器横竖屏切换
 */
class FullscreenClickListener(val fragment: DynamicDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 2292, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported){
            return
        }
        // A screen value of 1 is treated as fullscreen and leads back to normal screen; any other
        // value switches to fullscreen.
        if (DynamicDetailFragment.getBindingOf(fragment).js.screen == 1) {
            DynamicDetailFragment.getBindingOf(fragment).js.setScreenNormal()
            // After returning to normal screen, the video height is readjusted unless the
            // fragment's own PatchProxy redirect claims that call.
            if (!PatchProxy.proxy(arrayOf<Any?>(fragment), null, DynamicDetailFragment.changeQuickRedirect, true, 2245, arrayOf<Class<*>>(DynamicDetailFragment::class.java), Void.TYPE).isSupported) {
                fragment.adjustVideoHeight()
            }
        } else {
            DynamicDetailFragment.getBindingOf(fragment).js.setScreenFullscreen()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
