/*
 * Fades the top bar and the status bar from clear to white as the detail page scrolls, and reaches
 * full white once the scroll passes the image height less the bar's bottom edge.
 */
package app.date.list

import android.graphics.Color
import android.view.Window
import androidx.core.widget.NestedScrollView
import com.telnevel.yonglian.module.main.home.date.DateDetailFragment

/**
 * 状态栏淡入淡出
 */
class StatusBarFader(private val fragment: DateDetailFragment,
                     private val window: Window) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val avatarHeight = fragment.binding.imageFive.height
        val loginHeight = (fragment.binding.layoutOne.y + fragment.binding.layoutOne.height).toInt()
        // The fade distance is the image height less the bar's bottom, so 600 and 150 give 450.
        val avatarInverse = avatarHeight - loginHeight
        // Alpha grows linearly with scroll: at scrollY 225 of 450 it is 127, since integer
        // division drops the half.
        val alpha = 255 * scrollY / avatarInverse
        // Past the fade distance, alpha would go above 255, so plain white is used instead.
        if (avatarInverse >= scrollY) {
            fragment.binding.layoutOne.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
            // statusBarColor needs API 21 (Lollipop); older versions only fade the bar.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = Color.argb(alpha, 255, 255, 255)
            }
        } else {
            fragment.binding.layoutOne.setBackgroundColor(Color.WHITE)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = Color.WHITE
            }
        }
    }
}
