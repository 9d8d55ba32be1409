/*
 * Response model that holds a coupon list and a message, with null body and signature.
 */
package payment.response;

import java.util.ArrayList;

import app.pay.model.JsonParcelModel;
import pay.model.CouponInfo;

public class ListResponse extends JsonParcelModel {


    @Override
    public String getRequestBody() {
        return null;
    }

    @Override
    public String getSignature() {
        return null;
    }

    /**
     * Public and null until assigned, so readers must check it before iterating.
     */
    public ArrayList<CouponInfo> items;
    public String message;

    /**
     * throw null raises NullPointerException on every call.
     */
    @Override
    public boolean isSigned() {
        throw null;
    }
}
