/*
 * Responds to a shop tab being selected by posting a sign-in request on RxBus for two of the tabs
 * when needed, and by moving the pager to the selected tab.
 */
package app.shop.listener

import android.text.TextUtils
import com.google.android.material.tabs.TabLayout
import com.telnevel.yonglian.module.main.shop.ShopFragment
import app.common.AppConfig
import app.rxbus.RxBus

class ShopTabSelectedListener(
    val fragment: ShopFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tabs 2 and 3 ask for sign-in while no device id is stored
        if (tab.position == 2 || tab.position == 3) {
            // TextUtils.isEmpty is true for both null and an empty string, so either counts as no
            // device id.
            if (TextUtils.isEmpty(AppConfig.deviceId)) {
                // The post does not stop the switch; the pager still moves to this tab below.
                RxBus.getDefault().post("goto_signIn")
            }
        }
        // The pager is set only when it shows another page; that page change then reaches
        // ShopPageChangeListener.
        if (ShopFragment.bindingOf(fragment).vpShop.currentItem != tab.position) {
            ShopFragment.bindingOf(fragment).vpShop.currentItem = tab.position
        }
    }
}
