/*
 * Response model whose body and signature getters run a PayUtils check but still yield null.
 */
package payment.response;

import app.pay.model.JsonParcelModel;
import app.pay.packet.PayUtils;

public class EmptyResponseR extends JsonParcelModel {

    /**
     * The local starts as null and the branch only reassigns null, so the result is null whatever
     * PayUtils returns.
     */
    @Override
    public String getRequestBody() {
        String requestBody = null;
        if (PayUtils.isEmptyString(requestBody)) {
            requestBody = null;
        }
        return requestBody;
    }

    /**
     * The result is null on both paths of the check.
     */
    @Override
    public String getSignature() {
        String signature = null;
        if (PayUtils.isEmptyString(signature)) {
            signature = null;
        }
        return signature;
    }

    /**
     * throw null raises NullPointerException on every call.
     */
    @Override
    public boolean isSigned() {
        throw null;
    }
}
