/*
 * Turns a tap on a feed row into one navigation event posted to RxBus as a pipe-separated string.
 * The checks run in order: the adapter's click gate, external-link items (type 3), type 2 videos
 * with screen_type 2, then the detail screen for everything else.
 */
package app.dynamic.click

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.GraphicPickerBinding
import com.google.gson.Gson
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.JumpHrefShare

class DynamicItemClickListener(
    private val adapter: DynamicFlowAdapter,
    private val binding: GraphicPickerBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Nothing is posted while the adapter reports that clicks are not allowed.
        if (!adapter.allowClick()) {
            return
        }

        // Type 3 opens its external link in a web view; the share card uses the first post
        // image, if there is one.
        if (binding.graphic!!.type_data == 3) {
            val result = HomeAD(
                0, "", "", "", "", 1,
                0, 0, binding.graphic!!.external_link,
                JumpHrefShare(
                    binding.graphic!!.title, binding.graphic!!.article_post_image.firstOrNull()?.thumb_image ?: "",
                    1, binding.graphic!!.title, binding.graphic!!.share_url
                ),
                0, "0"
            )

            // The web event carries the HomeAD as JSON after the prefix.
            RxBus.getInstance()
                .post("goto_web|" + Gson().toJson(result))
            return
        }

        // 跳转视频
        if (binding.graphic!!.type_data == 2 && binding.graphic!!.screen_type == 2) {
            RxBus.getInstance().post("goto_dynamicVideo|" + binding.graphic!!.id)
            return
        }

        // For id 42, mode 0 posts "goto_dynamicDetail|42" and mode 2 posts
        // "goto_dynamicDetail|42|2".
        if (adapter.mode == 0) RxBus.getInstance()
            .post("goto_dynamicDetail|" + binding.graphic!!.id) else RxBus.getInstance()
            .post("goto_dynamicDetail|" + binding.graphic!!.id + "|" + adapter.mode)
    }

}
