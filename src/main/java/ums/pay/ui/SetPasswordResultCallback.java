/*
 * Password-response callback for SetPasswordActivity. It overrides only onResult, which casts to
 * PasswordResponse, so errors and timeouts fall to the PayHandler defaults.
 */
package ums.pay.ui;

import android.content.Context;

import com.chinaums.pppay.SetPasswordActivity;

import pay.net.PayHandler;
import app.pay.ui.protocol.message.PasswordResponse;
import app.pay.model.JsonParcelModel;

public final class SetPasswordResultCallback extends PayHandler {
    public final SetPasswordActivity activity;

    public SetPasswordResultCallback(SetPasswordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResult(Context activity, JsonParcelModel model){
        PasswordResponse a = (PasswordResponse) model;
        throw null;
    }
}
