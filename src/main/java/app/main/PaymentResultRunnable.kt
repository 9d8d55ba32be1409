package app.main

import app.pay.AlipayResult

/**
 * 支付结果
 */
internal class PaymentResultRunnable(private val result: AlipayResult) : Runnable {
    override fun run() {
        // Only statuses other than "9000" are checked; the first code found in result picks the
        // message, and an unlisted code shows nothing.
        if (result.resultStatus != "9000") {
            if (result.result.contains("20000")) {
                r.a.a.d.a("服务不可用")
            } else if (result.result.contains("20001")) {
                r.a.a.d.a("授权权限不足")
            } else if (result.result.contains("40001")) {
                r.a.a.d.a("缺少必选参数")
            } else if (result.result.contains("40002")) {
                r.a.a.d.a("非法的参数")
            } else if (result.result.contains("40004")) {
                r.a.a.d.a("业务处理失败")
            } else if (result.result.contains("40006")) {
                r.a.a.d.a("权限不足")
            }
        }
    }
}
