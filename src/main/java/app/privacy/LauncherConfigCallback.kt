/*
 * Caches the launcher configuration from a successful response (code 1) that carries an ad. It
 * shows the ad in the background only when the data's Gson JSON differs from the copy saved under
 * "launcherConfig".
 */
package app.privacy

import android.text.TextUtils
import app.net.BaseObserver
import com.google.gson.Gson
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.LauncherConfig
import com.telnevel.yonglian.module.launcher.LauncherActivity

class LauncherConfigCallback(private val activity: LauncherActivity) : BaseObserver<BaseJson<LauncherConfig>>() {
    override fun onNext(t: BaseJson<LauncherConfig>) {
        if (t.code == 1) {
            if (t.data != null && t.data?.ad != null) {
                val key = "launcherConfig"
                val config = activity.getSpf(key, "") as String
                val newConfig = Gson().toJson(t.data)
                // An identical response a second time leaves both the preference and the ad
                // untouched.
                if (TextUtils.isEmpty(config) || !TextUtils.equals(config, newConfig)) {
                    activity.setSpf(key, newConfig)
                    LauncherActivity.showAdInBackground(activity)
                }
            }
        }
    }
}
