/*
 * Sends goto_other followed by the graphic's user_id over RxBus on each click, and throws if
 * graphic is still null.
 */
package app.slide.listener

import android.view.View
import app.rxbus.RxBus
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment

class DynamicProfileClickListener2(private val holder: SlideDynamicDetailFragment.DetailCallback) : View.OnClickListener {
    override fun onClick(v: View?) {
        RxBus.getInstance().post("goto_other|" + holder.fragment.vb.graphic!!.user_id)
    }
}
