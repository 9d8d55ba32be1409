package app.privacy

import android.text.TextUtils
import android.view.View
import app.common.AppConfig
import app.net.RetrofitClient
import com.telnevel.yonglian.module.launcher.LauncherActivity
import m.o.c.q_2

/**
 * 描述:提交服务端
 */
class ConfirmClickListener(private val activity: LauncherActivity, private val state: q_2) : View.OnClickListener {
    override fun onClick(v: View) {
        LauncherActivity.launchMain(activity)
        state.a = if (state.a == 0) 1 else state.a
        AppConfig.pageSize = state.a
        activity.setSpf("edition", AppConfig.pageSize)
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            RetrofitClient.service.setEdition(state.a)
                    .a(k.a.j.a.a.a())
                    .b(DefaultJsonCallback())
        }
    }
}
