/*
 * Opens the image view for a post with more than five images: a click posts "goto_imageDynamic|5|"
 * plus the Gson JSON of the fragment's graphic to RxBus. With five or fewer images the click does
 * nothing.
 */
package app.slide.listener

import android.view.View
import com.google.gson.Gson
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment
import app.rxbus.RxBus

/**
 * 图片总数大于5时的点击监听器
 */
class ImageCountFiveClickListener(private val holder: SlideDynamicDetailFragment.Holder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val graphic = holder.fragment.bindingInstance.graphic
        if (graphic!!.article_post_image.size > 5) {
            RxBus.getInstance().post(
                "goto_imageDynamic|5|" + Gson().toJson(
                    holder.fragment.bindingInstance.graphic!!
                )
            )
        }
    }
}
