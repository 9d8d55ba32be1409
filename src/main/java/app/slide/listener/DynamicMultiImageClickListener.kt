/*
 * On click, posts goto_imageDynamic with index 0 and the graphic as Gson JSON, but only for posts
 * with two or more images.
 */
package app.slide.listener

import android.view.View
import app.rxbus.RxBus
import com.google.gson.Gson
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment

class DynamicMultiImageClickListener(private val holder: SlideDynamicDetailFragment.DetailCallback) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(holder.fragment.vb.graphic!!) {
            // A post with one image fails this check, so nothing is sent.
            if (article_post_image.size > 1)
                RxBus.getInstance().post("goto_imageDynamic|0|" + Gson().toJson(holder.fragment.vb.graphic!!))
        }
    }
}
