/*
 * Handles the password-verification response for QuickPayInputPasswordActivity: errors and
 * timeouts become toasts, while success clears the entered password and either completes payment
 * directly or sends a QuickPayRequest whose response goes to the activity's PayRequestCallback.
 */
package app.pay.webview;

import android.content.Context;

import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.quickpay.QuickPayInputPasswordActivity;

import app.pay.net.PaymentClient;
import app.pay.sdk.net.NetClient;
import app.pay.packet.DialogHelper;
import app.pay.sdk.packet.PayUtils;
import pay.net.PayHandler;
import app.pay.sdk.protocol.message.QuickPayRequest;
import app.pay.sdk.protocol.message.QuickPayResponse;
import app.pay.sdk.protocol.message.VerifyPasswordResponse;
import app.pay.model.DeviceInfo;
import app.pay.model.JsonParcelModel;

public final class PasswordInputCallback extends PayHandler {

    public final QuickPayInputPasswordActivity activity;

    public PasswordInputCallback(QuickPayInputPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showError(Context paramContext, String paramString1, String paramString2, JsonParcelModel paramJSONObject) {
        DialogHelper.showToast(paramContext, paramString2);
    }

    @Override
    public final void showTimeout(Context paramContext) {
        DialogHelper.showToast(paramContext, paramContext.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public final void onResult(Context paramContext, JsonParcelModel paramJSONObject) {
        VerifyPasswordResponse inputResp = (VerifyPasswordResponse) paramJSONObject;
        // The typed password is dropped and its value rebuilt from nulls first, so neither path
        // below keeps it.
        activity.passwordText = null;
        activity.passwordValue = activity.passwordHelper.build(null, null);
        // Mode "9" finishes through completePayment with no further network call; every other mode
        // sends the quick-pay request.
        if ("9".equals(this.activity.payInfo.mode)) {
            this.activity.completePayment();
            return;
        }
        DeviceInfo request = new QuickPayRequest();
        String orderId = activity.orderId;
        // A blank userId on the activity is filled from WelcomeActivity.userId.
        if (PayUtils.isBlank(activity.userId)) {
            activity.userId = WelcomeActivity.userId;
        }
        // Replaces the account number that the DeviceInfo constructor placed in uuid.
        request.uuid = PaymentClient.currentUuid;
        if (!activity.payInfo.mode.equals("9")) {
            activity.payInfo.mode.equals("8");
            String cardId = activity.payInfo.cardId;
        }
        String memo = activity.payInfo.memo;
        // Uses the SLOW timeout level and expects a QuickPayResponse, which PayRequestCallback
        // receives.
        NetClient.sendRequest(activity, request, NetClient.TimeoutLevel.SLOW, QuickPayResponse.class, true,
                new QuickPayInputPasswordActivity.PayRequestCallback(activity));
    }
}
