/*
 * Reacts to taps in the chat message list by loading info for the user id given at construction,
 * whatever message was tapped.
 */
package app.chat.session

import android.view.View
import com.telnevel.yonglian.module.main.my.chat.ChatActivity
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class ChatItemClickListener(private val activity: ChatActivity, private val userId: String?) :
    MessageLayout.OnItemClickListener {
    /**
     * Long presses do nothing.
     */
    override fun onMessageLongClick(view: View?, i: Int, messageInfo: MessageInfo?) {

    }

    override fun onUserIconClick(view: View?, i: Int, messageInfo: MessageInfo?) {
        // userId must be non-null here, or the !! throws.
        activity.loadChatUserInfo(userId!!)
    }
}
