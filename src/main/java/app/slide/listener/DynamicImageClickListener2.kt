/*
 * On tap, checks the graphic bound in the detail fragment's binding. If it has more than two post
 * images, the graphic is turned into Gson JSON and posted on RxBus after a "goto_imageDynamic|2|"
 * prefix.
 */
package app.slide.listener

import android.view.View
import app.rxbus.RxBus
import com.google.gson.Gson
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment

class DynamicImageClickListener2(private val holder: SlideDynamicDetailFragment.Subscriber) : View.OnClickListener{


    override fun onClick(view: View?) {
        // For example, three images post the message, while two or fewer do nothing. graphic must
        // be non-null here.
        if (SlideDynamicDetailFragment.bindingOf(holder.fragment).graphic!!.article_post_image.size>2){
            val builder = StringBuilder("goto_imageDynamic|2|")
            val gson = Gson()
            val json: String = gson.toJson(SlideDynamicDetailFragment.bindingOf(holder.fragment).graphic!!)
            builder.append(json)

            RxBus.getInstance().post(builder.toString())
        }

    }
}
