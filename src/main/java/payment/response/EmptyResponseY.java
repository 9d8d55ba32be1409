package payment.response;

import app.pay.model.JsonParcelModel;

/**
 * Request body and signature are always null for this type.
 */
public class EmptyResponseY extends JsonParcelModel {

    @Override
    public String getRequestBody() {
        return null;
    }

    @Override
    public String getSignature() {
        return null;
    }

    @Override
    public boolean isSigned() {
        // throw null raises a NullPointerException, so callers never get a boolean back.
        throw null;
    }
}
