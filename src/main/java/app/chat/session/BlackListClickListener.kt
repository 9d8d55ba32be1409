/*
 * Opens the black-list settings screen on click, passing the chat partner's id under the "id"
 * extra, where it is passed even when null.
 */
package app.chat.session

import android.content.Intent
import android.view.View
import com.telnevel.yonglian.module.main.my.chat.ChatActivity
import com.telnevel.yonglian.module.main.my.chat.ChatBlackActivity

class BlackListClickListener(private val activity: ChatActivity, private val userId: String?) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.startActivity(Intent(activity, ChatBlackActivity::class.java).putExtra("id", userId))
    }
}
