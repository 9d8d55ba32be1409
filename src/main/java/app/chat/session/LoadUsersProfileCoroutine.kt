/*
 * Suspending task that waits briefly, then walks every item in the session activity's conversation
 * list and asks the IM friendship manager for each item's user profile.
 */
package app.chat.session

import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.my.chat.SessionActivity
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import kotlinx.coroutines.delay

class LoadUsersProfileCoroutine constructor(private val activity: SessionActivity) {

    suspend operator fun invoke() {
        // The list is read only after 500 ms, so only items the adapter holds by then are fetched;
        // an empty or null adapter does nothing.
        delay(500)
        val conversationLayout = activity.findViewById<ConversationLayout>(R.id.cl)
        val conversationList = conversationLayout.conversationList
        val adapter = conversationList.adapter
        if (adapter != null) {
            val instance = TIMFriendshipManager.getInstance()
            for (i in 0 until adapter.itemCount) {
                val item = adapter.getItem(i)
                // Sends one single-id request per item with no callback, so nothing here observes
                // the result.
                instance.getUsersProfile(listOf(item.id), true, null)
            }
        }
    }

}
