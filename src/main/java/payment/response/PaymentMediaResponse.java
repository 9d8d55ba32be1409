/*
 * Response model with null body and signature whose toString prints a fixed labelled string.
 */
package payment.response;

import app.pay.model.JsonParcelModel;

public class PaymentMediaResponse extends JsonParcelModel {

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



    /**
     * Always yields "Response_Token [paymentMediaDetail=null]", since concatenating null gives the
     * text null.
     */
    @Override
    public String toString() {
        return "Response_Token [paymentMediaDetail="
                + null
                 + "]";
    }
}
