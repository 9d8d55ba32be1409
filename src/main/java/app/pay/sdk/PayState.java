/*
 * All fields are static, so the whole process shares one payment's state.
 */
package app.pay.sdk;

/**
 * The payment in progress, which PaymentManager.reset clears.
 */
public final class PayState {
    public static boolean active;
    public static Object sessionData;
    public static Object requestData;
    public static Object listener;
    public static Object resultData;
}
