/*
 * Turns a tap on a reposted dynamic into a "prefix|id" navigation message on RxBus. The prefix is
 * chosen from the repost type and the item's shape. Taps are ignored while the owning adapter
 * refuses clicks.
 */
package app.dynamic.click

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.GraphicPickerBinding

class DynamicClickListener(
    private val owner: DynamicFlowAdapter,
    private val binding: GraphicPickerBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!owner.allowClick()) return

        // Only reposts navigate. Any other graphic posts nothing.
        if (binding.graphic!!.is_repost == 1) {
            when (binding.graphic!!.repost.repost_type) {
                1 -> {
                    // A type-1 video repost with screen_type 2 sends the graphic's own id. Every
                    // other type-1 repost sends the reposted item's id.
                    if (binding.graphic!!.type_data == 2 && binding.graphic!!.screen_type == 2) {
                        RxBus.getInstance().post("goto_dynamicVideo|" + binding.graphic!!.id)
                    } else {
                        RxBus.getInstance()
                            .post("goto_dynamicDetail|" + binding.graphic!!.repost.id)
                    }
                }
                // Repost types other than 1 and 2 post nothing.
                2 -> {
                    RxBus.getInstance()
                        .post("goto_eltevanDetail|" + binding.graphic!!.repost.id)
                }
            }
        }
    }
}
