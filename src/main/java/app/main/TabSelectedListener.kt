/*
 * Maps TabLayout selections onto the fragment's ViewPager. The tab at position 2 is skipped
 * because it has no page.
 */
package app.main

import com.google.android.material.tabs.TabLayout
import com.telnevel.yonglian.module.main.TabFragment

/**
 * [TabLayout]的选中监听
 */
internal class TabSelectedListener(private val fragment: TabFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabSelected(tab: TabLayout.Tab) {
        // 动态定位当前选中的页面位置，第2个tab不对应页面
        if (tab.position != 2) {
            // Tabs after position 2 shift down by one. Tabs 0 and 1 map to pages 0 and 1, and tabs
            // 3 and 4 map to pages 2 and 3.
            val targetSize = if (tab.position == 3 || tab.position == 4) {
                tab.position - 1
            } else {
                tab.position
            }
            fragment.binding.viewPager.currentItem = targetSize
        }
    }
}
