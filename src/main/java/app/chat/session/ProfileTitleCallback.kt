/*
 * Sets the chat title bar's centred title from a fetched profile list, using only the first
 * profile. An empty list leaves the title unchanged, and errors are only logged.
 */
package app.chat.session

import android.text.TextUtils
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.my.chat.ChatActivity
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import timber.log.Timber

class ProfileTitleCallback(private val activity: ChatActivity): TIMValueCallBack<List<TIMUserProfile>> {
    override fun onError(i: Int, s: String) {
        Timber.d("Error code: $i\nDesc:$s")
    }

    override fun onSuccess(userProfiles: List<TIMUserProfile>) {
        if (!userProfiles.isNullOrEmpty()) {
            // Looks the chat layout up by id, so the activity's view must already contain R.id.cl
            // when this callback runs.
            val chatUI = activity.findViewById<ChatLayout>(R.id.cl)
            // falls back to the identifier when the user has no nickname
            chatUI.titleBar.setTitle(
                if (TextUtils.isEmpty(userProfiles[0].nickName)) userProfiles[0].identifier else userProfiles[0].nickName,
                ITitleBarLayout.POSITION.MIDDLE
            )
        }
    }
}
