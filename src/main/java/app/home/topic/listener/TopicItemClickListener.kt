/*
 * Turns a tap on a topic row into a "goto_topic|<id>" message on RxBus. Nothing is posted when the
 * adapter's allowClick() returns false.
 */
package app.home.topic.listener

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.TopicBaseBinding

class TopicItemClickListener(private val adapter: TopicAdapter,
                             private val binding: TopicBaseBinding) : View.OnClickListener{

    override fun onClick(view: View?) {
        if (!adapter.allowClick())return
        // If no topic is bound, the id appends as the text "null".
        RxBus.getInstance().post(StringBuilder("goto_topic|").append(binding.topic?.id).toString())
    }
}
