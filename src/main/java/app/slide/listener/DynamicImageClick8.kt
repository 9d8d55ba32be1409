/*
 * When the fragment's graphic has more than eight post images, a click posts
 * "goto_imageDynamic|8|" plus the graphic serialized with Gson on RxBus.
 */
package app.slide.listener

import android.view.View
import app.rxbus.RxBus
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment

class DynamicImageClick8(val owner:SlideDynamicDetailFragment.DetailObserver):View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect:ChangeQuickRedirect?=null
    }
    override fun onClick(v: View?) {
        // A supported PatchProxy result means an installed patch handled the call in place of this
        // body, so it returns at once.
        if(PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 3264, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported){
            return
        }
        // A graphic with exactly 8 images (indices 0 to 7) posts nothing.
        if(owner.fragment.bindingProperty.graphic!!.article_post_image.size>8){
            RxBus.instance().post(
                StringBuilder("goto_imageDynamic|8|")
                    .append(
                        Gson().toJson(owner.fragment.bindingProperty.graphic!!)
                    )
                    .toString()
            )
        }
    }

}
