/*
 * Clickable span for the agreement link. It reads the URL from a Ref when tapped, so a value set
 * after the span is built is used. It opens the URL in WebActivity without login and draws it in
 * the primary colour.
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

class AgreementLinkSpan(
    val activity: LauncherActivity,
    val url: Ref.ObjectRef<String>
): ClickableSpan() {
    override fun onClick(widget: View) {
        // An empty or null URL means it is not loaded yet, so the span toasts and opens nothing.
        if (TextUtils.isEmpty(url.element)) {
            activity.toast("获取协议中，请稍后")
            return
        }
        activity.startActivity(
            Intent(activity.application, WebActivity::class.java).putExtra(
                "data",
                url.element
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
