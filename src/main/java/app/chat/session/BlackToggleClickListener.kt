/*
 * Flips the block state of the activity's user on click by sending a single-user add or remove
 * request, and the activity's flag and switch change only when the matching callback reports
 * success.
 */
package app.chat.session

import android.view.View
import com.telnevel.yonglian.module.main.my.chat.ChatBlackActivity
import com.tencent.imsdk.TIMFriendshipManager

class BlackToggleClickListener(private val activity: ChatBlackActivity): View.OnClickListener {
    override fun onClick(p0: View?) {
        // removes the user from the black list when blocked, otherwise adds them
        if (activity.blocked) {
            TIMFriendshipManager.getInstance()
                .deleteBlackList(listOf(activity.userId), BlackRemoveCallback(activity))
        } else {
            TIMFriendshipManager.getInstance()
                .addBlackList(listOf(activity.userId), BlackAddCallback(activity))
        }
    }
}
