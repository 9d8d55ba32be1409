/*
 * Paging response model whose toString lists page, record and coupon labels, each followed by
 * null.
 */
package payment.response;

import app.pay.model.JsonParcelModel;

public class PageResponse extends JsonParcelModel {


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
     * Output is fixed: "pageSize=null, currentPage=null, retRecords=null, ..." through
     * "expiredCoupons=null", because StringBuilder appends the text null for each null value.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("pageSize=");
        // The cast picks one append overload; a bare null would be ambiguous between String,
        // CharSequence and char[] and would not compile.
        buffer.append((String) null);
        buffer.append(", currentPage=");
        buffer.append((String) null);
        buffer.append(", retRecords=");
        buffer.append((String) null);
        buffer.append(", totalRecords=");
        buffer.append((String) null);
        buffer.append(", disableRecords=");
        buffer.append((String) null);
        buffer.append(", disableCoupons=");
        buffer.append((Object) null);
        buffer.append(", enableRecords=");
        buffer.append((String) null);
        buffer.append(", enableCoupons=");
        buffer.append((Object) null);
        buffer.append(", usedRecords=");
        buffer.append((String) null);
        buffer.append(", usedCoupons=");
        buffer.append((Object) null);
        buffer.append(", expiredRecords=");
        buffer.append((String) null);
        buffer.append(", expiredCoupons=");
        buffer.append((Object) null);
        return buffer.toString();
    }
}
