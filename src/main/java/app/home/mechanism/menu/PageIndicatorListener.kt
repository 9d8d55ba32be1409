/*
 * Keeps the dot row under the banner pager in step with the pager. When a page is selected, the
 * dot at that position is marked selected and all the others are cleared.
 */
package app.home.mechanism.menu

import androidx.viewpager.widget.ViewPager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.my.homepage.OtherFragment

class PageIndicatorListener(val fragment: OtherFragment) : ViewPager.OnPageChangeListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onPageSelected(position: Int) {
        // Skipped entirely when the dot row has no children.
        if (!PatchProxy.proxy(arrayOf(Integer(position)), this, changeQuickRedirect, false, 4250, arrayOf(Integer.TYPE), Void.TYPE).isSupported && OtherFragment.bindingOf(fragment).llPoints.childCount > 0) {
            // Loops over adBanners, not over the dots, and skips indexes with no matching child.
            // With three banners and position 1, dot 1 is selected and dots 0 and 2 are cleared.
            for (index in 0 until fragment.adBanners.size) {
                if (OtherFragment.bindingOf(fragment).llPoints.getChildAt(index) != null) {
                    val childAt = OtherFragment.bindingOf(fragment).llPoints.getChildAt(index)
                    childAt.isSelected = index == position
                }
            }
        }
    }

    /**
     * Scroll events are ignored; only the selected page matters.
     */
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
}
