/*
 * Opens the image view for a post with more than six images: a click posts "goto_imageDynamic|6|"
 * plus the Gson JSON of the fragment's graphic to RxBus. With six or fewer images the click does
 * nothing.
 */
package app.slide.listener

import android.view.View
import com.google.gson.Gson
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment
import app.rxbus.RxBus

/**
 * 图片总数大于6时的点击监听器
 */
class ImageCountSixClickListener(private val holder: SlideDynamicDetailFragment.Holder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val graphic = holder.fragment.bindingInstance.graphic
        if (graphic!!.article_post_image.size > 6) {
            RxBus.getInstance().post(
                "goto_imageDynamic|6|" + Gson().toJson(
                    holder.fragment.bindingInstance.graphic!!
                )
            )
        }
    }
}
