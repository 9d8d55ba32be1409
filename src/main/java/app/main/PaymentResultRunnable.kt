/*
 * Runs after a payment call and logs a Timber message for certain failure codes found in the
 * result text.
 */
package app.main

import app.pay.AlipayResult
import timber.log.Timber

/**
 * 支付结果
 */
internal class PaymentResultRunnable(private val result: AlipayResult) : Runnable {
    override fun run() {
        // Status "9000" logs nothing. For any other status, the result text is checked against the
        // codes in the order listed, and the first code it contains decides the message. Text
        // containing none of them logs nothing.
        if (result.resultStatus != "9000") {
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
