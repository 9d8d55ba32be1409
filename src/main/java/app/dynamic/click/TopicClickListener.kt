/*
 * Click handler for a topic row that turns the row's SimpleTopic into an RxBus navigation event.
 * The adapter's allowClick() can veto the click, and a null topic posts nothing.
 */
package app.dynamic.click

import android.text.TextUtils
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.SimpleTopic
import app.rxbus.RxBus
import app.ui.binding.TopicBinding

class TopicClickListener
(val adapter: TopicAdapter, val binding: TopicBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 2422, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported){
            return
        }
        // Nothing is posted when the adapter refuses the click.
        if (!adapter.allowClick()) return
        val topic: SimpleTopic? = binding.topic
        if (topic != null) {
            // An empty, "1" or "2" type_data opens an in-app detail page chosen by type. Types 1,
            // 2 and 3 map to the three targets and any other type posts nothing; e.g. type 2 with
            // id 7 posts "goto_newsDetail|7".
            if (TextUtils.isEmpty(topic.type_data)
                    || topic.type_data == "1"
                    || topic.type_data == "2"
            ) {
                when (topic.type) {
                    1 -> RxBus.instance.post("goto_eltevanDetail|" + topic.id)
                    2 -> RxBus.instance.post("goto_newsDetail|" + topic.id)
                    3 -> RxBus.instance.post("goto_dynamicDetail|" + topic.id)
                }
            } else if (topic.type_data == "3"
                    && !TextUtils.isEmpty(topic.external_link)
            ) {
                RxBus.instance.post("goto_web|" + topic.external_link)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
