/*
 * Keeps the banner's indicator dots in step with the pager. When a page is selected, only the dot
 * at that position is marked selected and every other dot is cleared. The scroll and scroll-state
 * callbacks do nothing.
 */
package app.slide.listener

import androidx.viewpager.widget.ViewPager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.slide.SlideOtherFragment

/**
 * 其他页面切换监听器
 */
class OtherPageChangeListener(private val fragment: SlideOtherFragment) : ViewPager.OnPageChangeListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        if (PatchProxy.proxy(
                arrayOf(position),
                this,
                changeQuickRedirect,
                false,
                3530,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // With no dots in llPoints, nothing changes.
        if (SlideOtherFragment.bindingOf(fragment).llPoints.childCount > 0) {
            // The loop bound is bannerViews.size, not the dot count, and missing children are
            // skipped, so fewer dots than banners does no harm. For 3 banners and position 1, dot
            // 1 is selected and dots 0 and 2 are not.
            for (i in 0 until fragment.bannerViews.size) {
                if (SlideOtherFragment.bindingOf(fragment).llPoints.getChildAt(i) != null) {
                    SlideOtherFragment.bindingOf(fragment).llPoints.getChildAt(i).isSelected = i == position
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
