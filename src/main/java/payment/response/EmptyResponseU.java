/*
 * Response model with a public message field that returns null for the body and signature.
 */
package payment.response;

import app.pay.model.JsonParcelModel;

public class EmptyResponseU extends JsonParcelModel {
    /**
     * Starts as null.
     */
    public String message;


    @Override
    public String getRequestBody() {
        return null;
    }

    @Override
    public String getSignature() {
        return null;
    }

    /**
     * throw null raises NullPointerException on every call.
     */
    @Override
    public boolean isSigned() {
        throw null;
    }
}
