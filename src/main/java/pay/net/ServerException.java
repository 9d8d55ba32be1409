/*
 * Checked exception that keeps a server error code beside its message.
 */
package pay.net;

public class ServerException extends Exception {

    public String errorCode;

    public ServerException(String code, String message) {
        super(message);
        this.errorCode = code;
    }
}
