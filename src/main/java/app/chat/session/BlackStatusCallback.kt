/*
 * Receives the current black list and works out whether the activity's user is on it.
 */
package app.chat.session

import android.widget.Switch
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.my.chat.ChatBlackActivity
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.friendship.TIMFriend
import timber.log.Timber

class BlackStatusCallback(private val activity: ChatBlackActivity) :
    TIMValueCallBack<List<TIMFriend>> {

    override fun onError(i: Int, s: String) {
        Timber.d("Error code: $i\nDesc:$s")
    }

    override fun onSuccess(friends: List<TIMFriend>) {
        // Reset first so that a user missing from the list ends up unblocked, and an empty list
        // leaves the switch off.
        activity.blocked = false
        friends.map {
            if (it.identifier == activity.userId) activity.blocked = true
        }
        // The switch is set once, after the scan, from the final flag.
        activity.findViewById<Switch>(R.id.sBlack).isChecked = activity.blocked
    }
}
