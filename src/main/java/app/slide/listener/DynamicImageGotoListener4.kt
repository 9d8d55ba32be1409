/*
 * On click, posts a goto_imageDynamic event with 4 in its middle field and the dynamic's graphic
 * as Gson JSON, but only when that graphic has more than four post images.
 */
package app.slide.listener

import android.view.View
import com.google.gson.Gson
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment.DynamicHost
import app.rxbus.RxBus

class DynamicImageGotoListener4(private val host: DynamicHost) : View.OnClickListener {
    override fun onClick(v: View) {
        // A size above 4 means a fifth image exists at zero-based position 4.
        if (SlideDynamicDetailFragment.bindingOf(host.fragment).graphic!!.article_post_image.size > 4) {
            RxBus.getInstance().post("goto_imageDynamic|4|" +
                    Gson().toJson(SlideDynamicDetailFragment.bindingOf(host.fragment).graphic!!))
        }
    }
}
