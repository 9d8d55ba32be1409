/*
 * Fades the top bar in as the scroll view moves: its background and title go from transparent to
 * opaque over the first cl.top pixels, and scrolledPast in the binding flips once the scroll
 * passes a point above rv2.
 */
package app.home.mechanism.menu

import android.graphics.Color
import androidx.core.widget.NestedScrollView
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.my.homepage.OtherFragment

class ScrollAlphaListener(private val fragment: OtherFragment) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
            view: NestedScrollView,
            x: Int,
            y: Int,
            oldX: Int,
            oldY: Int
    ) {
        val top: Int = fragment.bindingOf().cl.top
        // Skipped while cl.top is 0, which would divide by zero.
        if (top != 0) {
            // Example: top 400 and y 100 give 25500 / 400 = 63 in integer math.
            val alpha = (255 * y / top)
            if (top >= y) {
                // Farben blenden mit der Scrollposition ein
                fragment.bindingOf().clBar
                        .setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                fragment.bindingOf().tvBarTitle
                        .setTextColor(Color.argb(alpha, 0, 0, 0))
            } else {
                // Voll deckend
                fragment.bindingOf().clBar.setBackgroundColor(Color.argb(255, 255, 255, 255))
                fragment.bindingOf().tvBarTitle.setTextColor(Color.argb(255, 0, 0, 0))
            }
            // The threshold is rv2.top less 41 times space_extra_extra_large, clBar.top and
            // clBar.height.
            fragment.bindingOf()
                    .setScrolledPast(y > fragment.bindingOf().rv2.top - fragment.resources.getDimensionPixelOffset(
                                                        R.dimen.space_extra_extra_large) * 41 - fragment.bindingOf().clBar.top - fragment.bindingOf().clBar.height)

        }
    }
}
