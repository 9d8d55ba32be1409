package pay.model;

/**
 * The payment that the coupon screen was opened for.
 */
public class PayInfo {
}
