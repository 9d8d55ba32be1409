/*
 * On click, posts "goto_imageDynamic|8|" followed by the detail fragment's graphic as JSON, but
 * only when it has more than eight post images.
 */
package app.dynamic.click

import android.view.View
import com.google.gson.Gson
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment
import app.rxbus.RxBus

class GalleryMoreClick8Listener(private val fragmentHolder: DynamicDetailFragment.FragmentHolder) :
        View.OnClickListener {

    override fun onClick(v: View) {
        // Exactly eight images returns; nine or more posts the event.
        if (DynamicDetailFragment.getBindingOf(fragmentHolder.fragment).graphic!!.article_post_image.size <= 8) return
        RxBus.getInstance().post("goto_imageDynamic|8|" + Gson().toJson(DynamicDetailFragment.getBindingOf(fragmentHolder.fragment).graphic!!))
    }

}
