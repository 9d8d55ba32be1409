/*
 * Holds order fields, from orderNo to totalAmount, and card fields such as bankName, cardNum and
 * payChannel in one object. Every field is public text that starts as "". Amounts are strings, so
 * a reader parses them itself, and nothing here checks one field against another.
 */
package pay.model;

/**
 * The order being paid and the pay card chosen for it (PayUtils.getDefaultPayCard).
 */
public class CouponQuery {
    public String orderNo = "";
    public String tradeNo = "";
    public String terminalNo = "";
    public String payType = "";
    public String type = "";
    public String amount = "";
    public String totalAmount = "";
    public String code = "";
    public String usrsysid = "";
    public String accountNo = "";
    public String mobile = "";
    public String bankName = "";
    public String cardNum = "";
    public String bankCode = "";
    public String cardType = "";
    public String seed = "";
    public String savedTime = "";
    public String obfuscatedId = "";
    public String paymentMedium = "";
    public String payChannel = "";
    public String requiredFactor = "";
}
