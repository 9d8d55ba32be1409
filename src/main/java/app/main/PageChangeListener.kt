/*
 * ViewPager listener that reacts only to page selection; it ignores both scroll callbacks.
 */
package app.main

import android.text.TextUtils
import androidx.viewpager.widget.ViewPager
import app.common.AppConfig
import app.rxbus.RxBus

internal class PageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // ignore
    }

    override fun onPageSelected(position: Int) {
        // Only page 1 is checked. If AppConfig.deviceId is null or empty there, "goto_signIn" is
        // posted on RxBus.
        if (position == 1 && TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getInstance().post("goto_signIn")
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // ignore
    }
}
