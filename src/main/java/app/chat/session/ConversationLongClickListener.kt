/*
 * On a long press of a conversation, shows a confirmation dialog whose positive button deletes
 * that conversation through the IM SDK. The negative button has no listener, so it only closes the
 * dialog. The nested listener keeps the pressed ConversationInfo so the deletion can run after the
 * dialog is answered.
 */
package app.chat.session

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.telnevel.yonglian.module.main.my.chat.SessionActivity
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

class ConversationLongClickListener constructor(private val activity: SessionActivity) : ConversationListLayout.OnItemLongClickListener {

    override fun OnItemLongClick(view: View?, position: Int, messageInfo: ConversationInfo) {
        AlertDialog.Builder(activity).setTitle("是否删除该会话")
                .setPositiveButton("删除", DeleteConversationListener(messageInfo))
                .setNegativeButton("取消", null)
                .create().show()
    }

    private class DeleteConversationListener constructor(private val info: ConversationInfo) : DialogInterface.OnClickListener {

        override fun onClick(di: DialogInterface, i: Int) {
            // The dialog is closed first, and then the conversation is removed as a C2C
            // conversation under the item's id.
            di.dismiss()
            TIMManager.getInstance().deleteConversation(TIMConversationType.C2C, info.id)
        }
    }
}
