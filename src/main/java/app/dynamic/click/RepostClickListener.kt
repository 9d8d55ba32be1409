/*
 * Opens the original item behind a repost by posting a route on RxBus, chosen by repost_type;
 * clicks blocked by guard.allowClick, or on items that are not reposts, do nothing.
 */
package app.dynamic.click

import android.view.View
import app.ui.binding.DynamicBinding
import app.rxbus.RxBus

class RepostClickListener(private val guard: BindingAdapter, private val binding: DynamicBinding): View.OnClickListener {
    override fun onClick(v: View?) {
        if (guard.allowClick().not()) return
        // Only is_repost equal to 1 counts as a repost.
        if (binding.graphic!!.is_repost != 1) return
        when (binding.graphic!!.repost.repost_type) {
            1 -> {
                // type_data 2 with screen_type 2 goes to the video screen and every other pair
                // goes to the detail screen; both routes use repost.id.
                if (binding.graphic!!.type_data == 2 && binding.graphic!!.screen_type == 2)
                    RxBus.get().post("goto_dynamicVideo|" + binding.graphic!!.repost.id)
                else
                    RxBus.get().post("goto_dynamicDetail|" + binding.graphic!!.repost.id)
            }
            // Any repost_type other than 1 or 2 is ignored.
            2 -> RxBus.get().post("goto_eltevanDetail|" + binding.graphic!!.repost.id)
        }
    }
}
