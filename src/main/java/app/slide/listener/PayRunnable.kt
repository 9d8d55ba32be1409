/*
 * Runs an Alipay payment for order info from a SlideWebFragment. run() calls PayTask.payV2 on
 * whichever thread executes this Runnable and wraps the returned map in AlipayResult. It then
 * passes the result to PayResultHandler on the fragment's UI thread, which only logs failure
 * reasons.
 */
package app.slide.listener

import app.pay.AlipayResult
import com.alipay.sdk.app.PayTask
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.slide.SlideWebFragment
import timber.log.Timber

class PayRunnable constructor(private val fragment: SlideWebFragment, private val orderInfo: String) : Runnable {
    override fun run() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 3662, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // payV2 waits for the payment flow to end before returning, which is why the outcome is
        // posted back through runOnUiThread.
        val alipay = PayTask(fragment.activity)
        val result = AlipayResult(alipay.payV2(orderInfo, true))
        val activity = fragment.activity
        // If the activity is gone by then, the result is dropped.
        if (activity != null) {
            activity.runOnUiThread(PayResultHandler(result))
        }
    }

    /**
     * Runs on the UI thread with one AlipayResult; on a non-success status it searches the result
     * text for known error codes and logs the first match at debug level.
     */
    class PayResultHandler(val result: AlipayResult) : Runnable {
        override fun run() {
            if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 3663, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
                return
            }
            // resultStatus 为“9000”代表支付成功
            if (result.resultStatus != "9000") {
                // Codes are checked in order, so a text containing both 20000 and 40004 logs only
                // the first message; unmatched codes log nothing.
                if (result.result.contains("20000")) {
                    Timber.d("服务不可用")
                } else if (result.result.contains("20001")) {
                    Timber.d("授权权限不足")
                } else if (result.result.contains("40001")) {
                    Timber.d("缺少必选参数")
                } else if (result.result.contains("40002")) {
                    Timber.d("非法的参数")
                } else if (result.result.contains("40004")) {
                    Timber.d("业务处理失败")
                } else if (result.result.contains("40006")) {
                    Timber.d("权限不足")
                }
            }
        }


        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
