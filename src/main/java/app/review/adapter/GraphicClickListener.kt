/*
 * Routes a tap on a post card by its type: type 3 opens its external link, type 2 with screen_type
 * 2 opens the video screen, and every other case opens the detail screen, each through a string
 * command posted on RxBus.
 */
package app.review.adapter

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.GraphicItemBinding2
import com.google.gson.Gson
import com.telnevel.yonglian.base.ArticlePostImage
import com.telnevel.yonglian.base.Graphic
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.JumpHrefShare

class GraphicClickListener(private val owner: GraphicAdapter,
                           private val binding: GraphicItemBinding2?) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!owner.allowClick()) return
        // A row with no graphic bound ignores the tap.
        val p: Graphic? = binding!!.graphic
        if (p != null) {
            // Type 3 carries an external link, and the web route reads its share card from the
            // first post image. An empty image list leaves the share image blank.
            if (p.type_data == 3) {
                // Wraps the link in a HomeAD so the web route receives it as JSON, with a share
                // card built from the title, the first image's thumbnail and share_url.
                val link = HomeAD(0, "", "", "", "",
                        1, 0, 0, p.external_link,
                        JumpHrefShare(p.title,
                                (p.article_post_image.getOrNull(0) as ArticlePostImage?)?.thumb_image ?: "", 1,
                                p.title,
                                p.share_url), 0, "0")
                // Links matching this live-page pattern go to the in-app detail screen by id
                // instead of the web screen.
                if (p.external_link.contains("web.guangdianyun.tv/live")) {
                    RxBus.getInstance().post("fun_dynamicDetail|" + p.id)
                } else {
                    RxBus.getInstance().post("goto_web|" + Gson().toJson(link))
                }
            } else if (p.type_data == 2 && p.screen_type == 2) {
                RxBus.getInstance().post("goto_dynamicVideo|" + p.id)
            } else {
                RxBus.getInstance().post("goto_dynamicDetail|" + p.id)
            }
        }
    }
}
