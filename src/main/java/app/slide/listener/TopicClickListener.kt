/*
 * When the view is clicked, posts "goto_topic|<id>" to RxBus for the given topic.
 */
package app.slide.listener

import android.view.View
import com.telnevel.yonglian.base.GraphicTopic
import app.rxbus.RxBus

/**
 * 话题的点击事件
 */
class TopicClickListener(val topic: GraphicTopic?) : View.OnClickListener {
    override fun onClick(view: View?) {
        RxBus.getInstance().post("goto_topic|" + topic!!.id)
    }

}
