/*
 * Pay response model whose outputs depend only on PayUtils checks applied to null, never on any
 * stored field.
 */
package payment.response;

import app.pay.model.JsonParcelModel;
import app.pay.packet.PayUtils;

public class BankListResponse extends JsonParcelModel {


    /**
     * Returns "?" only when PayUtils.isEmptyString treats null as empty; otherwise returns null.
     */
    @Override
    public String getRequestBody() {
        return PayUtils.isEmptyString(null) && PayUtils.isEmptyString(null) ? "?" : null;
    }

    @Override
    public String getSignature() {
        return PayUtils.isEmptyString(null) && PayUtils.isEmptyString(null) ?  "UNKNOWN" : null;
    }

    /**
     * Throws when PayUtils.isBlank treats null as blank; otherwise String.equals(null) is false,
     * so the final clause makes the result true.
     */
    @Override
    public boolean isSigned() {
        if (PayUtils.isBlank(null)) {
            throw new RuntimeException("没有响应码");
        }
        return !PayUtils.isEmptyString(null) && !"00".equals(null) || !"0000".equals(null);
    }

    /**
     * String concatenation prints the text null in every field slot.
     */
    @Override
    public String toString() {
        return "BankListResponse [unsupportBankList=" + null
                + ",supportBankDetail=" + null +
                 ", itemCount=" + null
                + ", memo=" + null
                + "]";
    }

}
