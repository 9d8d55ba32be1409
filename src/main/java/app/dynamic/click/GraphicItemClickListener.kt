/*
 * Routes a tap on a row to one of three RxBus events: a web page, a video view or the detail view,
 * chosen by the bound graphic's type_data. Nothing is posted when allowClick is false or no
 * graphic is bound.
 */
package app.dynamic.click

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.DynamicBinding
import com.google.gson.Gson
import com.telnevel.yonglian.base.ArticlePostImage
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.JumpHrefShare

class GraphicItemClickListener(private val owner: DynamicListAdapter, private val binding: DynamicBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!owner.allowClick()) return
        if (binding.graphic != null) if (binding.graphic!!.type_data == 3) {
            // For type_data 3, the graphic is wrapped as a HomeAD pointing at external_link and
            // sent as JSON. Its share payload is built from the title, the first
            // article_post_image thumb and share_url, so article_post_image must not be empty.
            val data: HomeAD = HomeAD(
                0, "", "", "", "", 1, 0, 0, binding.graphic!!.external_link,
                JumpHrefShare(
                    binding.graphic!!.title,
                    (binding.graphic!!.article_post_image.get(0) as ArticlePostImage).thumb_image,
                    1,
                    binding.graphic!!.title,
                    binding.graphic!!.share_url
                ),
                0, "0"
            )
            RxBus.getInstance()!!.post("goto_web|" + Gson().toJson(data))
        } else if (binding.graphic!!.type_data == 2 && binding.graphic!!.screen_type == 2) {
            RxBus.getInstance()!!.post("goto_dynamicVideo|" + binding.graphic!!.id)
        } else if ((owner.position == 0)) RxBus.getInstance()!!.post("goto_dynamicDetail|" + binding.graphic!!.id) else RxBus.getInstance()!!.post("goto_dynamicDetail|" + binding.graphic!!.id + "|" + owner.position)
    }
}
