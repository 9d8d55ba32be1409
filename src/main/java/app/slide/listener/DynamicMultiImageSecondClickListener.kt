/*
 * On click, posts goto_imageDynamic with index 1 and the graphic as Gson JSON when the post holds
 * at least two images.
 */
package app.slide.listener

import android.view.View
import app.rxbus.RxBus
import com.google.gson.Gson
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment

class DynamicMultiImageSecondClickListener(private val holder: SlideDynamicDetailFragment.DetailCallback) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(holder.fragment.vb.graphic!!) {
            // Requiring size above 1 ensures an entry exists at the index 1 carried in the
            // message.
            if (article_post_image.size > 1)
                RxBus.getInstance().post("goto_imageDynamic|1|" + Gson().toJson(holder.fragment.vb.graphic!!))
        }
    }
}
