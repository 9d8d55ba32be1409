/*
 * Routes menu item clicks in the other fragment. The contribute_statistics command either opens
 * the statistics page or shows a hint, and every other command goes to the publish handler.
 */
package app.slide.listener

import app.home.mechanism.menu.MenuAdapter
import app.rxbus.RxBus
import com.telnevel.yonglian.module.main.home.slide.SlideOtherFragment

class StatisticsCommandListener(val fragment : SlideOtherFragment, val bridge : MenuAdapter) : MenuAdapter.MenuClickCallback {
    override fun onItemSelected(command: String) {
        when(command) {
            "contribute_statistics" -> {
                // The RxBus event is posted only when the adapter's redirectYoungNews flag is set;
                // otherwise a toast is shown if a context exists.
                if (bridge.redirectYoungNews) {
                    RxBus.get().post("goto_littleStatistics")
                } else {
                    fragment.context?.let { fragment.toast(it, "小记者才能查看哦") }
                }
            }
            else -> SlideOtherFragment.onPublishClick(fragment)
        }
    }

}
