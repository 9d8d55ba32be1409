/*
 * After a successful password reset, shows a confirmation toast, sets IdentityVerifyActivity.R_2
 * and returns to AddCardActivity. Errors and timeouts are shown as toasts.
 */
package ums.pay.ui;

import android.content.Context;
import android.content.Intent;

import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.SetPasswordActivity;

import app.pay.packet.DialogHelper;
import pay.net.PayHandler;
import app.pay.model.JsonParcelModel;

public final class SetPasswordCallback extends PayHandler {
    public final SetPasswordActivity activity;

    public SetPasswordCallback(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Context activity, JsonParcelModel model){
        // 重置密码成功
        DialogHelper.showToast(activity, this.activity.getResources().getString(R.string.ppplugin_resetpaypwd_ok));
        IdentityVerifyActivity.R_2 = true;
        Intent intent = new Intent(this.activity, AddCardActivity.class);
        intent.putExtra("isFinishCurPage", true);
        // With CLEAR_TOP, if an AddCardActivity is already in the task, the activities above it
        // are closed and it is brought forward; it also receives the isFinishCurPage extra.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        // The password screen is finished explicitly as well, covering the case where no
        // AddCardActivity sits below it and CLEAR_TOP clears nothing.
        this.activity.finish();
    }
    
    @Override
    public final void showError(Context activity, String code, String message, JsonParcelModel lastPostData) {
        DialogHelper.showToast(activity, message);
    }
    
    @Override
    public final void showTimeout(Context activity) {
        DialogHelper.showToast(activity, activity.getResources().getString(R.string.connect_timeout));
    }
}
