/*
 * The regex requires 17 digits plus a digit or X; a weighted digit sum modulo 11 picks the
 * expected last character.
 */
package app.pay.packet;

/**
 * Checks a mainland resident ID number: 17 digits and the check character of GB 11643.
 */
public final class IdCardValidator {
    public static boolean isValid(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        // Example: a sum of 167 gives 167 % 11 = 2, so the last character must be X, in either
        // case.
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
