/*
 * Routes a tap on a list card by posting an action string on RxBus. The bound Graphic's type_data
 * and screen_type choose the action. The adapter's allowClick gate is checked first.
 */
package app.home.graphic.adapter

import android.view.View
import com.google.gson.Gson
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.JumpHrefShare
import app.ui.binding.VideoBinding
import app.rxbus.RxBus

class GraphicClickListener(
    private val adapter: GraphicListAdapter,
    private val binding: VideoBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Clicks are dropped while the adapter blocks them, or when the item id is 0.
        if (adapter.allowClick() && binding.graphic!!.id != 0) {
            if (binding.graphic!!.type_data == 3){
                // Share image is the first post image, if there is one.
                val ad = HomeAD(0, "", "", "", "", 1, 0, 0,
                    binding.graphic!!.external_link, JumpHrefShare(binding.graphic!!.title,
                        binding.graphic!!.article_post_image.firstOrNull()?.thumb_image ?: "",1,binding.graphic!!.title,binding.graphic!!.share_url), 0, "0")
                RxBus.instance.post("goto_web|" + Gson().toJson(ad))
            }else{
                // Only type_data 2 together with screen_type 2 opens the video page; for example,
                // type_data 2 with screen_type 1 falls through to the detail page.
                if (binding.graphic!!.type_data == 2 && binding.graphic!!.screen_type == 2){
                    RxBus.instance.post("goto_dynamicVideo|" + binding.graphic!!.id)
                } else{
                    RxBus.instance.post("goto_dynamicDetail|" + binding.graphic!!.id)
                }
            }

        }
    }
}
