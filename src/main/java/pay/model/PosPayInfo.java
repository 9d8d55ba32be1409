/*
 * Three public text fields, each starting as "" rather than null.
 */
package pay.model;

/**
 * What a POS card read reports for a payment (PosPrefs.parseCardInfo).
 */
public class PosPayInfo {
    public String payAmount = "";
    public String securityModuleNum = "";
    public String posVersionNum = "";
}
