/*
 * Holds one payment request: a channel type code, defaulting to "01", and a JSON payload string.
 */
package pay.quickpay.sdk;

public class PayRequest {
    /** type:微信[01]、支付宝[02]、QuickPay服务[03], 字符串型 */
    public String type = "01";
    public String payload;
}
