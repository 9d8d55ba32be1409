/*
 * Handles taps in the conversation list by asking the session activity to request the chat user
 * for the tapped item's id.
 */
package app.chat.session

import android.view.View
import com.telnevel.yonglian.module.main.my.chat.SessionActivity
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

class ConversationClickListener constructor(private val activity: SessionActivity) : ConversationListLayout.OnItemClickListener {

    override fun onItemClick(view: View?, position: Int, messageInfo: ConversationInfo) {
        // Group conversations are ignored, so only one-to-one items start a request.
        if (!messageInfo.isGroup) {
            activity.requestChatUser(messageInfo.id)
        }
    }
}
