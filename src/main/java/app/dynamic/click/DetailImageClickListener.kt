/*
 * When the dynamic detail view is clicked, this hands the bound graphic, a new Gson, a builder
 * started with "goto_imageDynamic|0|" and the RxBus instance to StringUtils.sendArticleImages.
 */
package app.dynamic.click

import android.view.View
import com.google.gson.Gson
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment
import app.rxbus.RxBus
import app.util.StringUtils

class DetailImageClickListener(private val detailHandler: DynamicDetailFragment.DetailHandler): View.OnClickListener {
    override fun onClick(v: View?) {
        // graphic!! throws if no graphic is bound, and an empty image list skips the call.
        if (detailHandler.fragment.binding.graphic!!.article_post_image.isNotEmpty())
            StringUtils.sendArticleImages(
                detailHandler.fragment.binding.graphic!!,
                Gson(),
                StringUtils.newBuilderString("goto_imageDynamic|0|"),
                RxBus.get()
            )
    }
}
