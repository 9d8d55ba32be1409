/*
 * Callback for the SMS-code request that SmsVerifyActivity sends in onCreate and again whenever
 * the resend button is tapped. Errors and timeouts are shown as toasts.
 */
package ums.pay.ui;

import android.content.Context;

import com.chinaums.pppay.R;

import app.pay.packet.DialogHelper;
import pay.net.PayHandler;
import app.pay.ui.protocol.message.SmsCodeResponse;
import app.pay.model.JsonParcelModel;

/**
 * 重发短信验证码
 */
public final class ResendCodeCallback extends PayHandler {
    public final SmsVerifyActivity smsActivity;

    public ResendCodeCallback(SmsVerifyActivity activity) {
        smsActivity = activity;
    }
    
    @Override
    public final void onResult(Context activity, JsonParcelModel model){
        SmsCodeResponse d = (SmsCodeResponse) model;
        throw null;
    }
    
    @Override
    public final void showError(Context activity, String code, String message, JsonParcelModel lastPostData) {
        // The toast text comes straight from the server response.
        DialogHelper.showToast(activity, message);
    }
    
    @Override
    public final void showTimeout(Context activity) {
        // The timeout toast text comes from the connect_timeout string resource.
        DialogHelper.showToast(activity, activity.getResources().getString(R.string.connect_timeout));
    }
}
