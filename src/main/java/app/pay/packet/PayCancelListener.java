/*
 * Click handler that reports a cancelled payment. When CouponActivity.couponType is "2", it hands
 * a cancel result Bundle to QuickPayService and finishes the payment activities. Otherwise it
 * broadcasts a qmfPayResult intent with code 1000 and its localized text, and passes the same pair
 * to WelcomeActivity.sendPayResult.
 */
package app.pay.packet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.quickpay.service.QuickPayService;

import ums.pay.ui.CouponActivity;
import app.pay.net.PaymentManager;

public final class PayCancelListener implements View.OnClickListener {
    public final Context context;

    public PayCancelListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // couponType must be non-null here, because equals is called on it.
        if (CouponActivity.couponType.equals("2")) {
            Bundle res = new Bundle();
                res.putString("resultStatus", "cancel");
                res.putString("resultInfo", this.context.getResources().getString(R.string.param_cancel));

            Intent intent = new Intent(this.context, QuickPayService.class);
                intent.putExtra("pay_result", res);
            this.context.startService(intent);
            PaymentManager.getInstance().finishActivities();
            // Returning here keeps the broadcast path from also running.
            return;
        }
        String resultAction = WelcomeActivity.callbackName;
        Intent intent = new Intent("qmfPayResult");
            intent.putExtra("errCode", "1000");
            intent.putExtra("errInfo", this.context.getResources().getString(R.string.pos_pay_status_1000));
        this.context.sendBroadcast(intent);
        WelcomeActivity.sendPayResult("1000", this.context.getResources().getString(R.string.pos_pay_status_1000));
    }
}
