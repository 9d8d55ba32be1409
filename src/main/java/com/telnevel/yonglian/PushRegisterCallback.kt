/*
 * Receives the result of push registration. Failures are only logged, and a successful non-empty
 * device token is stored in AppConfig.token for the rest of the app.
 */
package com.telnevel.yonglian

import android.text.TextUtils
import app.common.AppConfig
import com.umeng.message.IUmengRegisterCallback
import timber.log.Timber

class PushRegisterCallback : IUmengRegisterCallback {
    public override fun onFailure(s: String, s1: String) {
        Timber.e("推送注册失败：s:$s,s1:$s1")
    }

    public override fun onSuccess(deviceToken: String) {
        Timber.i("推送注册成功")
        if (!TextUtils.isEmpty(deviceToken)) {
            AppConfig.token = deviceToken
        }
    }
}
