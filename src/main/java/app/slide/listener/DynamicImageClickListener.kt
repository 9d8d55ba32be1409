/*
 * Turns a click into a goto_imageDynamic|0| message on RxBus, followed by the detail fragment's
 * graphic serialized with Gson.
 */
package app.slide.listener

import android.view.View
import app.rxbus.RxBus
import com.google.gson.Gson
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment

class DynamicImageClickListener(private val holder: SlideDynamicDetailFragment.DetailCallback) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(holder.fragment.vb.graphic!!) {
            // A post with an empty image list sends nothing, and a null graphic throws.
            if (article_post_image.isNotEmpty())
                RxBus.getInstance().post("goto_imageDynamic|0|" + Gson().toJson(holder.fragment.vb.graphic!!))
        }
    }
}
