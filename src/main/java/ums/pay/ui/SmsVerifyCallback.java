/*
 * Callback for the SMS-code submission from SmsVerifyActivity. onResult casts the result to
 * SmsVerifyResponse, and errors and timeouts use the PayHandler defaults.
 */
package ums.pay.ui;

import android.content.Context;

import pay.net.PayHandler;
import app.pay.ui.protocol.message.SmsVerifyResponse;
import app.pay.model.JsonParcelModel;

/**
 * 提交短信验证码
 */
public final class SmsVerifyCallback extends PayHandler {
    public final SmsVerifyActivity activity;

    public SmsVerifyCallback(SmsVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Context context, JsonParcelModel model){
        SmsVerifyResponse d=(SmsVerifyResponse)model;
        throw null;
    }
}
