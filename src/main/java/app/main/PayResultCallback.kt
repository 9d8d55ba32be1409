package app.main

import android.text.TextUtils
import com.telnevel.yonglian.module.main.WebActivity

internal class PayResultCallback(private val activity: WebActivity) : j.g.a.r.b {
    override fun a(resultCode: String?, resultInfo: String?) {
        // Only result code "0000" counts as success; any other code shows resultInfo, which must
        // then be non-null.
        if ("0000" == resultCode) {
            if (!TextUtils.isEmpty(activity.notifyUrl)) {
                activity.agentWeb?.jsAccessEntrace?.quickCallJs(
                    "notify_url", activity.notifyUrl
                )
            }
            r.a.a.d.a("微信支付成功")
        } else {
            activity.toast(resultInfo!!)
        }
    }
}
