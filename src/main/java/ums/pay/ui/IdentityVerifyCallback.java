/*
 * Callback for SMS-code requests made from IdentityVerifyActivity. Results are cast to
 * SmsCodeResponse, and server errors and timeouts are shown as toasts in the context that is
 * passed in.
 */
package ums.pay.ui;

import android.content.Context;

import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.R;

import app.pay.packet.DialogHelper;
import pay.net.PayHandler;
import app.pay.ui.protocol.message.SmsCodeResponse;
import app.pay.model.JsonParcelModel;

/**
 * 身份验证
 */
public final class IdentityVerifyCallback extends PayHandler {
    public final IdentityVerifyActivity activity;

    public IdentityVerifyCallback(IdentityVerifyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResult(Context activity, JsonParcelModel model){
        SmsCodeResponse d = (SmsCodeResponse) model;
        throw null;
    }
    
    @Override
    public final void showError(Context activity, String code, String message, JsonParcelModel lastPostData) {
        // Shows the server's message as it is, with no handling based on the code.
        DialogHelper.showToast(activity, message);
    }
    
    @Override
    public final void showTimeout(Context activity) {
        // The timeout text comes from the connect_timeout string resource.
        DialogHelper.showToast(activity, activity.getResources().getString(R.string.connect_timeout));
    }
}
