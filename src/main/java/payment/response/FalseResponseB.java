/*
 * Response model that returns null for the body and signature and reports unsigned.
 */
package payment.response;

import app.pay.model.JsonParcelModel;

public class FalseResponseB extends JsonParcelModel {
    @Override
    public String getRequestBody() {
        return null;
    }

    @Override
    public String getSignature() {
        return null;
    }

    /**
     * Always false, so callers can query it without an exception.
     */
    @Override
    public boolean isSigned() {
        return false;
    }
}
