/*
 * Carries display data for one transaction. The five-argument constructor routes the order number
 * and amount into one of two field pairs, depending on a flag.
 */
package pay.model;

import app.pay.packet.PayUtils;

public class TransactionInfo {
    public String title;
    public String code;
    public String typeCode;
    public String alternateCode;
    public String alternateType;
    public String reference;

    /**
     * alternateCode, alternateType and reference stay null here, while the other three fields
     * start empty.
     */
    public TransactionInfo() {
        this.title = "";
        this.code = "";
        this.typeCode = "";
    }

    /**
     * Stores the two values in typeCode and code when the flag is "1",
     * otherwise in alternateType and alternateCode.
     */
    public TransactionInfo(String title, String orderNum, String amount,
                           String blockUpdatePriceFlag, String referenceUrl) {
        this.title = title;
        // Null, empty or any value other than "1", e.g. "0", takes this branch; typeCode and code
        // are then left null.
        if (PayUtils.isEmptyString(blockUpdatePriceFlag)
                || !"1".equals(blockUpdatePriceFlag)) {
            this.alternateType = orderNum;
            this.alternateCode = amount;
        } else {
            this.typeCode = orderNum;
            this.code = amount;
        }
        this.reference = referenceUrl;
    }
}
