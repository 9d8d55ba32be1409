/*
 * Receives a UnifyPay result for WebActivity. On code "0000" it calls the page's notify_url
 * JavaScript function with the stored notifyUrl, if one is set, and logs success. Any other code
 * toasts resultInfo.
 */
package app.main

import android.text.TextUtils
import com.chinaums.pppay.unify.UnifyPayListener
import com.telnevel.yonglian.module.main.WebActivity
import timber.log.Timber

internal class PayResultCallback(private val activity: WebActivity) : UnifyPayListener {
    override fun onResult(resultCode: String?, resultInfo: String?) {
        if ("0000" == resultCode) {
            if (!TextUtils.isEmpty(activity.notifyUrl)) {
                activity.agentWeb?.jsAccessEntrace?.quickCallJs(
                    "notify_url", activity.notifyUrl
                )
            }
            Timber.d("微信支付成功")
        } else {
            activity.toast(resultInfo!!)
        }
    }
}
