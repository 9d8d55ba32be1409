/*
 * When the graphic bound to the owner's fragment has more than seven post images, a click posts
 * "goto_imageDynamic|7|" on RxBus, followed by the whole graphic serialized as JSON.
 */
package app.slide.listener

import android.view.View
import app.rxbus.RxBus
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment

class DynamicImageClick7(val owner:SlideDynamicDetailFragment.DetailObserver):View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect:ChangeQuickRedirect?=null
    }
    override fun onClick(v: View?) {
        if(PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 3263, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported){
            return
        }
        // Index 7 exists only when there are at least 8 images. The graphic must already be set,
        // or !! throws on the click.
        if(owner.fragment.bindingProperty.graphic!!.article_post_image.size>7){
            RxBus.instance().post(StringBuilder("goto_imageDynamic|7|")
                .append(Gson().toJson(owner.fragment.bindingProperty.graphic!!))
                .toString())
        }
    }

}
