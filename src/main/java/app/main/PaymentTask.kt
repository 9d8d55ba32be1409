/*
 * Runnable that calls payV2 with the given order string on whatever thread runs it. It wraps the
 * returned value in AlipayResult and posts the result handling to the UI thread.
 */
package app.main

import app.pay.AlipayResult
import com.alipay.sdk.app.PayTask
import com.telnevel.yonglian.module.main.WebActivity

/**
 * 支付任务
 */
internal class PaymentTask(
    private val activity: WebActivity,
    private val orderInfo: String
) : Runnable {
    override fun run() {
        val alipay = PayTask(activity)
        val result = alipay.payV2(orderInfo, true)
        val alipayResult = AlipayResult(result)
        // run may execute off the main thread, so result handling is posted with runOnUiThread.
        activity.runOnUiThread(PaymentResultRunnable(alipayResult))
    }
}
