/*
 * Keeps the home banner's page counter and title in step with the ViewPager; only page selection
 * is handled, and the scroll callbacks are left empty.
 */
package app.slide.listener

import androidx.viewpager.widget.ViewPager
import com.telnevel.yonglian.module.main.home.slide.SlideHomeFragment

class HomeAdPageChangeListener(val listener: SlideHomeFragment.BannerCallback) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        // position is zero-based, so the shown number is one higher: page 0 shows 1.
        SlideHomeFragment.bindingOf(listener.homeFragment).setCurrentPage(position+1)
        SlideHomeFragment.bindingOf(listener.homeFragment)
            .setAdTitle(listener.homeFragment.bannerAds[position].ad_title)
    }
}
