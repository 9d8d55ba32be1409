/*
 * Runs an Alipay payment through PayTask.payV2 on whatever thread executes this Runnable, wraps
 * the reply in AlipayResult, and reports the outcome to PayFragment on the UI thread.
 */
package app.shop.pay.ui

import com.alipay.sdk.app.PayTask
import app.pay.AlipayResult
import timber.log.Timber
import com.telnevel.yonglian.module.main.shop.pay.PayFragment

/**
 * 支付宝支付。
 */
class AlipayRunnable(private val fragment: PayFragment, private val payInfo: String) : Runnable {

    override fun run() {
        val alipay = PayTask(fragment.activity)
        val result = AlipayResult(alipay.payV2(payInfo, true))
        // If the fragment has no activity by now, this block is skipped and the outcome is
        // dropped.
        fragment.activity?.runOnUiThread {
            if (result.resultStatus == "9000") {
                PayFragment.notifyPaySuccess(fragment)
            } else {
                // Codes are matched as substrings of result, and only the first match is logged;
                // this branch never calls back into the fragment.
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
    }
}
