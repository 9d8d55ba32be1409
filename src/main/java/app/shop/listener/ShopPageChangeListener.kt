/*
 * Keeps the shop tab strip in step with the pager: when a page is selected, the tab row scrolls to
 * that page's position.
 */
package app.shop.listener

import androidx.viewpager.widget.ViewPager
import com.telnevel.yonglian.module.main.shop.ShopFragment

class ShopPageChangeListener(val fragment: ShopFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(p0: Int) {
    }

    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
    }

    override fun onPageSelected(p0: Int) {
        // Skipped when the tab at that position is already selected, e.g. after a tab tap moved
        // the pager.
        if (ShopFragment.bindingOf(fragment).tabLayout.selectedTabPosition != p0) {
            ShopFragment.bindingOf(fragment).tabLayout.setScrollPosition(p0, 0f, true, true)
        }
    }
}
