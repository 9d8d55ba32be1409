/*
 * Pairs a result code with a result message, both null until assigned.
 */
package pay.model;

public class ResultInfo {
    public String resultCode;
    public String resultMessage;

    public ResultInfo() {}
}
