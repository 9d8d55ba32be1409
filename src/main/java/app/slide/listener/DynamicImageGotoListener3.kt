/*
 * On click, posts a goto_imageDynamic event with 3 in its middle field and the dynamic's graphic
 * as Gson JSON, but only when that graphic has more than three post images.
 */
package app.slide.listener

import android.view.View
import com.google.gson.Gson
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment.DynamicHost
import app.rxbus.RxBus

class DynamicImageGotoListener3(private val host: DynamicHost) : View.OnClickListener {
    override fun onClick(v: View) {
        // A size above 3 means a fourth image exists at zero-based position 3.
        if (SlideDynamicDetailFragment.bindingOf(host.fragment).graphic!!.article_post_image.size > 3) {
            RxBus.getInstance().post("goto_imageDynamic|3|" +
                    Gson().toJson(SlideDynamicDetailFragment.bindingOf(host.fragment).graphic!!))
        }
    }
}
