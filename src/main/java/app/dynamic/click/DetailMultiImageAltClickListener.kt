/*
 * When the dynamic detail view is clicked, this hands the bound graphic, a new Gson, a builder
 * started with "goto_imageDynamic|1|" and the RxBus instance to StringUtils.sendArticleImages.
 */
package app.dynamic.click

import android.view.View
import com.google.gson.Gson
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment
import app.rxbus.RxBus
import app.util.StringUtils

class DetailMultiImageAltClickListener(private val detailHandler: DynamicDetailFragment.DetailHandler): View.OnClickListener {
    override fun onClick(v: View?) {
        // The call needs two or more images, so a post with one image ignores the click; the
        // prefix carries 1 where the other detail image listeners carry 0.
        if (detailHandler.fragment.binding.graphic!!.article_post_image.size > 1)
            StringUtils.sendArticleImages(
                detailHandler.fragment.binding.graphic!!,
                Gson(),
                StringUtils.newBuilderString("goto_imageDynamic|1|"),
                RxBus.get()
            )
    }
}
