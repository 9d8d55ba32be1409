/*
 * Holds one name string that starts out empty rather than null.
 */
package pay.model;

public class ContextData {
    public String name = "";
}
