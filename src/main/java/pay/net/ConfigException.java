/*
 * Checked exception carrying only a message, for configuration problems.
 */
package pay.net;

public class ConfigException extends Exception {

    public ConfigException(String message) {
        super(message);
    }
}
