/*
 * Serializable wrapper for one token string, null until assigned.
 */
package pay.model;

import java.io.Serializable;

public class Token implements Serializable {
    public String token;

    public Token() {}
}
