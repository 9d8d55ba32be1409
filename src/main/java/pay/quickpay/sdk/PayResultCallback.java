/*
 * Receives a payment outcome as a result code plus a message string.
 */
package pay.quickpay.sdk;

public interface PayResultCallback {
    void onResult(String resultCode, String resultMessage);
}
