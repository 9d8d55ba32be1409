/*
 * Every field is text that starts as "", including numbers and flags such as displayOrder and
 * verified. Readers compare or parse strings rather than reading typed values.
 */
package pay.model;

/**
 * A payment entity the server lists for the user (a bound card, a coupon, the account balance), before PayUtils
 * turns the verified ones into BankCards.
 */
public class CouponInfo {
    public String cardToken = "";
    public String entityType = "";
    public String entityValue = "";
    public String verified = "";
    public String cardName = "";
    public String cardId = "";
    public String cardStatus = "";
    public String remark = "";
    public String bankCode = "";
    public String displayOrder = "";
    public String payChannel = "";
    public String requiredFactor = "";
}
