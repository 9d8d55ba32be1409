/*
 * Handles the result of a black-list removal request: an entry matching the activity's user clears
 * the blocked flag and turns the switch off, keeping the two in step.
 */
package app.chat.session

import android.widget.Switch
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.my.chat.ChatBlackActivity
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.friendship.TIMFriendResult
import timber.log.Timber

class BlackRemoveCallback(private val activity: ChatBlackActivity) :
    TIMValueCallBack<List<TIMFriendResult>> {
    /**
     * Failures are only logged, so the flag and switch keep their previous state.
     */
    override fun onError(i: Int, s: String) {
        Timber.d("Error code: $i\nDesc:$s")
    }

    override fun onSuccess(timFriendResults: List<TIMFriendResult>) {
        timFriendResults.map {
            if (it.identifier == activity.userId) {
                activity.blocked = false
                activity.findViewById<Switch>(R.id.sBlack).isChecked = false
            }
        }
    }
}
