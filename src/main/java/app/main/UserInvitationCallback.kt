/*
 * Handles the reply to adding a referrer. It always shows the server message. On success it writes
 * the invitation code into the saved user JSON and opens RecommendFragment.
 */
package app.main

import android.text.TextUtils
import com.google.gson.Gson
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.User
import com.telnevel.yonglian.module.main.MainActivity
import com.telnevel.yonglian.module.main.other.RecommendFragment
import app.common.AppConfig
import app.net.BaseObserver

//添加推荐人回调
class UserInvitationCallback(
    val activity: MainActivity,
    val invitationCode: String
) : BaseObserver<BaseJson<*>>() {

    override fun onNext(json: BaseJson<*>) {
        activity.toast(json.msg)
        val dataUser = activity.getSpf("userData", "") as String
        if (json.code == 1) {
            //获取用户信息
            if (!TextUtils.isEmpty(AppConfig.deviceId) && !TextUtils.isEmpty(dataUser)) {
                val user = Gson().fromJson(dataUser, User::class.java)
                user.from_invitation_code = invitationCode
                // The updated user is written back under the same key it was read from.
                activity.setSpf("userData", Gson().toJson(user))
                MainActivity.showFragment(activity, RecommendFragment.newInstance(false))
            }
        }
    }
}
