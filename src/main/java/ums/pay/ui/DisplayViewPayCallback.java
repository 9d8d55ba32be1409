/*
 * Handles order-status responses for DisplayViewPayActivity. onResult casts the model to
 * OrderStatusResponse and, depending on the branch taken, closes the NFC and password activities
 * through PaymentManager, dismisses or shows the shared loading dialog, and calls back into the
 * activity. Flags on the activity, V0 and Y0, are set before acting, so each guarded step runs at
 * most once. Server errors are ignored, and timeouts use the PayHandler default.
 */
package ums.pay.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.R;

import app.pay.net.PaymentManager;
import app.pay.packet.DialogHelper;
import app.pay.packet.PayUtils;
import pay.net.PayHandler;
import app.pay.ui.protocol.message.OrderStatusResponse;
import app.pay.model.JsonParcelModel;

public final class DisplayViewPayCallback extends PayHandler {
    public final DisplayViewPayActivity activity;

    public DisplayViewPayCallback(DisplayViewPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Context context, JsonParcelModel model){
        // Throws ClassCastException if the request was sent with a different response class.
        OrderStatusResponse response = (OrderStatusResponse) model;
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        if (!TextUtils.isEmpty(null)) {
            final DisplayViewPayActivity displayViewPayActivity = activity;
            // Checked and set together, so later responses skip the NFC close and the C(activity)
            // call.
            if (!displayViewPayActivity.V0) {
                displayViewPayActivity.V0 = true;
                if (PayUtils.isNfcPayActive(displayViewPayActivity)) {
                    PaymentManager.getInstance().finishNfcActivity();
                }
                DisplayViewPayActivity.C(activity);
            }
        }
        Log.d("test", "fetchPwdFlagAndOrderStatus isEnterPayResult = " + activity.Y0);
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        // Y0 is set after the password activity is closed, so a repeated status does not close it
        // again; the early return keeps the paying dialog below from showing.
        if (!TextUtils.isEmpty(null) && "2".equals(null) && !activity.Y0) {
            PaymentManager.getInstance().finishPasswordActivity();
            activity.Y0 = true;
            DialogHelper.dismissLoading();
            Log.d("test123", "fetchPwdFlagAndOrderStatus orderState 2 ---isRiskVerifyFinish = " + activity.X0);
            final DisplayViewPayActivity payActivity = activity;
            payActivity.n(payActivity.l0);
            return;
        }
        if (!TextUtils.isEmpty(null) && "3".equals(null)) {
            //支付中
            Activity hostActivity = activity;
            String string = hostActivity.getResources().getString(R.string.pay_code_order_state_paying_loading_title);
            // The dialog is stored in the static DialogHelper.loadingDialog, so a second response
            // does not stack another one, and a finishing activity gets no dialog at all. show()
            // is still wrapped in a try block because it throws if the activity window is no
            // longer valid.
            if (DialogHelper.loadingDialog == null && !hostActivity.isFinishing()) {
                DialogHelper.LoadingDialog loadingDialog = new DialogHelper.LoadingDialog(hostActivity, string, false);
                DialogHelper.loadingDialog = loadingDialog;
                try {
                    loadingDialog.show();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
    @Override
    public final void showError(Context activity, String code, String message, JsonParcelModel lastPostData) {
    }
    
    @Override
    public final void showTimeout(Context activity) {
        // Falls back to the PayHandler timeout behaviour.
        super.showTimeout(activity);
    }
}
