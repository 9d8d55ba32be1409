/*
 * Applies the fetched web config. On code 1 with data, it sets AppConfig.webConfig and saves it as
 * JSON under "webConfig". It fills the two Ref URLs that link spans read when tapped, and only
 * then binds the agree button.
 */
package app.privacy

import android.app.Dialog
import android.view.View
import com.google.gson.Gson
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.WebConfig
import com.telnevel.yonglian.module.launcher.LauncherActivity
import app.common.AppConfig
import app.net.BaseObserver
import kotlin.jvm.internal.Ref

/**
 * 获取协议地址的回调
 */
class PolicyConfigCallback(
    val activity: LauncherActivity,
    val userAgreementUrl: Ref.ObjectRef<String>,
    val privacyPoliciesUrl: Ref.ObjectRef<String>,
    val rootView: View,
    val dialog: Dialog
) : BaseObserver<BaseJson<WebConfig>>() {
    override fun onNext(response: BaseJson<WebConfig>) {
        if (response.code == 1) {
            if (response.data != null) {
                AppConfig.webConfig = response.data
                activity.setSpf("webConfig", Gson().toJson(response.data))
                // These writes go through the shared Refs, so spans built earlier with them open
                // the loaded URLs.
                userAgreementUrl.element = response.data.user_agreement_url.web_url
                privacyPoliciesUrl.element = response.data.privacy_policies_url.web_url
                // Agree is bound only after a successful load. AgreeClickListener reads the dialog
                // and activity back from this callback.
                rootView.findViewById<View>(R.id.tv_agree).setOnClickListener(AgreeClickListener(this@PolicyConfigCallback))
            }
        }
    }
}
