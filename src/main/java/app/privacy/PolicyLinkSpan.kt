/*
 * Clickable span for the privacy policy link. It reads the URLs from Refs when tapped and opens
 * privacyPoliciesUrl in WebActivity without login, drawn in the primary colour without underline.
 */
package app.privacy

import android.content.Intent
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.launcher.LauncherActivity
import com.telnevel.yonglian.module.main.WebActivity
import kotlin.jvm.internal.Ref

class PolicyLinkSpan(
    val activity: LauncherActivity,
    val userAgreementUrl: Ref.ObjectRef<String>,
    val privacyPoliciesUrl: Ref.ObjectRef<String>
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Readiness is judged from userAgreementUrl. An empty or null value shows a loading toast
        // and opens nothing.
        if (TextUtils.isEmpty(userAgreementUrl.element)) {
            activity.toast("获取协议中，请稍后")
            return
        }
        // The privacy URL is opened, not the agreement URL that was checked.
        activity.startActivity(
            Intent(activity.application, WebActivity::class.java).putExtra(
                "data",
                privacyPoliciesUrl.element
            ).putExtra("needLogin", false)
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = activity.resources.getColor(R.color.colorPrimary)
        //去掉下划线
        ds.isUnderlineText = false
    }
}
