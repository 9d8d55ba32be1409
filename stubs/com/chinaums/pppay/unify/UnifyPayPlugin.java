// Stand-in for ChinaUMS UnifyPay's UnifyPayPlugin (billing host, not served): no payment is made here; the listener hears "1000" (user cancelled) unless a test sets nextResult.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {
    /** Test hook: {resultCode, resultInfo} of the next request, used once. Nothing in the app sets it. */
    public static String[] nextResult;
    private static UnifyPayPlugin instance;
    private UnifyPayListener listener;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        String[] result = nextResult == null ? new String[]{"1000", "用户取消支付"} : nextResult;
        nextResult = null;
        UnifyPayListener to = listener;
        if (to != null) {
            new Handler(Looper.getMainLooper()).post(() -> to.onResult(result[0], result[1]));
        }
    }
}
