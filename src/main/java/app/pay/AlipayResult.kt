package app.pay

/**
 * 支付宝支付结果: the map that PayTask.payV2 answers, read as resultStatus ("9000" = paid), result
 * and memo.
 */
class AlipayResult(rawResult: Map<String, String>?) {
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    val result: String = rawResult?.get("result") ?: ""
    val memo: String = rawResult?.get("memo") ?: ""
}
