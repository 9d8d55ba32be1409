/*
 * Click listener on the detail screen's images. When the article holds more than six images, it
 * passes the graphic, a new Gson, a builder prefixed goto_imageDynamic|6| and the RxBus instance
 * to StringUtils.sendArticleImages. The threshold matches the number in the prefix.
 */
package app.dynamic.click

import android.view.View
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment
import app.rxbus.RxBus
import app.util.StringUtils

class ImageThresholdSixListener(val holder: DynamicDetailFragment.DetailHolder):View.OnClickListener {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 2279, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Example: 7 images pass and 6 do not. graphic!! throws if the binding holds no graphic.
        if (DynamicDetailFragment.getBindingOf(holder.fragment).graphic!!.article_post_image.size > 6) {
            val bus = RxBus.instance()
            val builder = StringUtils.newBuilderString("goto_imageDynamic|6|")
            val gson = Gson()
            StringUtils.sendArticleImages(DynamicDetailFragment.getBindingOf(holder.fragment).graphic!!,
                gson,builder,bus)
        }
    }
}
