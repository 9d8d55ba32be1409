/*
 * Handles the user-info response for HomeFragment. On code 1 with data, it saves the user id, the
 * user JSON and the home version to AppConfig and preferences, refreshes the header and posts
 * "fun_initIM". On code 3001 it clears the login state.
 */
package app.home.channel

import android.text.TextUtils
import com.google.gson.Gson
import app.common.AppConfig
import app.net.BaseObserver
import app.rxbus.RxBus
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.User
import com.telnevel.yonglian.module.main.home.HomeFragment

class UserInfoCallback(val homeFragment: HomeFragment) : BaseObserver<Any>() {
    override fun onNext(t: Any) {
        val baseJson = t as BaseJson<*>
        // A fragment without a context is detached, so the response is ignored.
        if (homeFragment.context == null) return
        // Any other outcome leaves all stored state unchanged.
        if (baseJson.code == 1 && baseJson.data != null) {
            AppConfig.userId = (baseJson.data as User).user_id
            homeFragment.setSpf("userData", Gson().toJson(baseJson.data))
            // This value becomes AppConfig.pageSize, which NavTabAdapter compares with 2 to choose
            // the indicator colour.
            AppConfig.pageSize = (baseJson.data as User).home_version_code
            homeFragment.setSpf("edition", (baseJson.data as User).home_version_code)
            homeFragment.refreshHeader(false)
            RxBus.getInstance().post("fun_initIM")
            if (!TextUtils.isEmpty(baseJson.msg)) {
                homeFragment.context?.let { homeFragment.toast(it, baseJson.msg) }
            }
        } else if (baseJson.code == 3001) {
            // Clear the stored login state
            homeFragment.setSpf("token", "")
            homeFragment.setSpf("userData", "")
            AppConfig.deviceId = ""
            AppConfig.userId = -1
        }
    }
}
