/*
 * Response model that carries a message and a download URL and reports itself as unsigned.
 */
package payment.response;

import app.pay.model.JsonParcelModel;

public class FlaggedResponseA extends JsonParcelModel {

    public String message;
    public String downloadUrl;

    @Override
    public String getRequestBody() {
        return null;
    }

    /**
     * Returns an empty string rather than null, so callers can use the result without a null
     * check.
     */
    @Override
    public String getSignature() {
        return "";
    }

    @Override
    public boolean isSigned() {
        return false;
    }
}
