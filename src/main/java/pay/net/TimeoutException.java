/*
 * Checked exception for timeouts that keeps the underlying cause.
 */
package pay.net;

public class TimeoutException extends Exception {

    public TimeoutException(String message, Throwable rootCause) {
        super(message, rootCause);
    }
}
