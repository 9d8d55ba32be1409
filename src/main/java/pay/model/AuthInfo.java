/*
 * Plain holder pairing a user id with a user name.
 */
package pay.model;

public class AuthInfo {
    public String userId;
    public String userName;
}
