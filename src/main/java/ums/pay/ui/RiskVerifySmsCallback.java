/*
 * Callback for SMS-code requests from the risk-verification SMS screen. The result is cast to
 * SmsCodeResponse, while errors and timeouts are reported by toast in the context that is passed
 * in.
 */
package ums.pay.ui;

import android.content.Context;

import com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode;
import com.chinaums.pppay.R;

import app.pay.packet.DialogHelper;
import pay.net.PayHandler;
import app.pay.ui.protocol.message.SmsCodeResponse;
import app.pay.model.JsonParcelModel;

/**
 * 短信风险验证
 */
public final class RiskVerifySmsCallback extends PayHandler {
    public final ActivityPayCodeRiskVerifySmsCode activity;

    public RiskVerifySmsCallback(ActivityPayCodeRiskVerifySmsCode activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Context activity, JsonParcelModel model){
        SmsCodeResponse d = (SmsCodeResponse) model;
        throw null;
    }
    
    @Override
    public final void showError(Context activity, String code, String message, JsonParcelModel lastPostData) {
        // Shows the server message unchanged.
        DialogHelper.showToast(activity, message);
    }
    
    @Override
    public final void showTimeout(Context activity) {
        // Resolves the timeout text from the context passed in rather than from the stored
        // activity.
        DialogHelper.showToast(activity, activity.getResources().getString(R.string.connect_timeout));
    }
}
