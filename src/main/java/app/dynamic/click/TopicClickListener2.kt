/*
 * Click listener bound to one GraphicTopic. Each click posts goto_topic| followed by the topic's
 * id on RxBus, for example goto_topic|12 for id 12, and does nothing else.
 */
package app.dynamic.click

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.GraphicTopic
import app.rxbus.RxBus
import app.util.StringUtils

class TopicClickListener2(val topic:GraphicTopic) : View.OnClickListener {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 2274, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        RxBus.instance().post(StringUtils.newBuilderString("goto_topic|").append(topic.id).toString())
    }
}
