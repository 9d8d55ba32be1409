/*
 * Confirms the chosen edition: it launches main, turns an unset choice (0) into 1, and keeps the
 * choice in AppConfig.pageSize and the "edition" preference. It reports the choice to the server
 * only when a device id is known.
 */
package app.privacy

import android.text.TextUtils
import android.view.View
import app.common.AppConfig
import app.net.RetrofitClient
import com.telnevel.yonglian.module.launcher.LauncherActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Ref

/**
 * 描述:提交服务端
 */
class ConfirmClickListener(private val activity: LauncherActivity, private val state: Ref.IntRef) : View.OnClickListener {
    override fun onClick(v: View) {
        LauncherActivity.launchMain(activity)
        state.element = if (state.element == 0) 1 else state.element
        AppConfig.pageSize = state.element
        activity.setSpf("edition", AppConfig.pageSize)
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            // The response is observed on the main thread by DefaultJsonCallback.
            RetrofitClient.service.updateUserHomeVersion(state.element)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DefaultJsonCallback())
        }
    }
}
