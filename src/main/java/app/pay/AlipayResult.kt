/*
 * Reads only two keys from the map; a missing key becomes an empty string, never null.
 */
package app.pay

/**
 * The answer of Alipay's PayTask.payV2 as the pay screens read it: resultStatus ("9000" = paid)
 * and the result text, each empty when the answer lacks it.
 */
class AlipayResult(raw: Map<String, String>) {
    val resultStatus: String = raw["resultStatus"] ?: ""
    val result: String = raw["result"] ?: ""
}
