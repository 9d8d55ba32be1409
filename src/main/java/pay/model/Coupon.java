/*
 * Plain public text fields, each starting as "" rather than null, so an unfilled coupon still
 * reads as empty text.
 */
package pay.model;

/**
 * One coupon of the user's coupon list (CouponActivity) and the coupon chosen for a payment.
 */
public class Coupon {
    public String couponNo = "";
    public String couponPwd = "";
    public String couponHexNo = "";
    public String kind = "";
    public String value = "";
    public String title = "";
    public String validityStart = "";
    public String validityEnd = "";
}
