// Stand-in for the Alipay SDK's PayTask (billing host, not served): no payment is made here; the answer is "user cancelled" (6001) unless a test sets nextResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Test hook: the answer of the next payV2 call, used once. Nothing in the app sets it. */
    public static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    /**
     * orderInfo and showPayLoading are ignored here; Alipay's real call runs the payment.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = nextResult;
        nextResult = null;
        if (result == null) {
            result = new HashMap<>();
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
