/*
 * Keeps the home tab strip and the page pager in step and gates pages that need login. On each
 * page selection it either moves the selection indexes, the strip highlight and the strip scroll
 * to the new page, or, when the page needs login and AppConfig.deviceId is empty, puts the pager,
 * highlight and scroll back on the previously selected page and posts goto_signIn.
 */
package app.home.channel

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.common.AppConfig
import app.rxbus.RxBus
import com.telnevel.yonglian.module.main.home.HomeFragment

class HomePageChangeListener(private val fragment: HomeFragment, private val itemWidth: Int) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        // 需要登录但未登录：退回原页面并跳转登录
        if (fragment.navList!![position].is_need_login==1&&TextUtils.isEmpty(AppConfig.deviceId)){
            fragment.binding!!.vpPage.currentItem = fragment.selectedIndex

            fragment.navAdapter?.selectedPosition = fragment.selectedIndex
            fragment.navAdapter?.notifyItemChanged(fragment.selectedIndex)
            fragment.navAdapter?.notifyItemChanged(position)
            (fragment.binding!!.rv0.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(fragment.selectedIndex,
                    itemWidth * 120)
            RxBus.get().post("goto_signIn")
            return
        }
        // pageIndex keeps the page that was selected before this change, and selectedIndex then
        // takes the new one.
        fragment.pageIndex  = fragment.selectedIndex
        fragment.selectedIndex = position
        // The old position must be read before selectedPosition is overwritten, so that both the
        // old and the new strip items are redrawn.
        val oldPosition = fragment.navAdapter!!.selectedPosition
        fragment.navAdapter!!.selectedPosition = position
        fragment.navAdapter?.notifyItemChanged(oldPosition)
        fragment.navAdapter?.notifyItemChanged(position)
        (fragment.binding!!.rv0.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position,
                itemWidth * 120)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
