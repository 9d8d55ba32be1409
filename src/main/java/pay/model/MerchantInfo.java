/*
 * Holds merchant id, name, phone and address; the constructor sets all four to empty strings, so a
 * fresh instance exposes no nulls.
 */
package pay.model;

public class MerchantInfo {
    public String merchantId;
    public String merchantName;
    public String merchantPhone;
    public String merchantAddress;

    public MerchantInfo() {
        this.merchantId = "";
        this.merchantName = "";
        this.merchantPhone = "";
        this.merchantAddress = "";
    }
}
