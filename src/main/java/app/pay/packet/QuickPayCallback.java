/*
 * PayHandler subclass built around a CouponQuery, which it keeps in a final field; it overrides
 * the showError and onResult callbacks.
 */
package app.pay.packet;

import android.content.Context;

import pay.model.CouponQuery;
import pay.net.PayHandler;
import app.pay.model.JsonParcelModel;
import payment.response.EmptyResponseF;

public final class QuickPayCallback extends PayHandler {
    public final CouponQuery handler;

    public QuickPayCallback(CouponQuery handler) {
        this.handler = handler;
    }

    @Override
    public final void showError(Context context, String errorCode, String errorMessage, JsonParcelModel parcel) {
    }

    @Override
    public final void onResult(Context context, JsonParcelModel parcel) {
        // The cast requires the result model to be an EmptyResponseF; any other type throws
        // ClassCastException.
        EmptyResponseF response = (EmptyResponseF) parcel;
        throw null;
    }
}
