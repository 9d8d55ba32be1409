// Stand-in for the UnionPay plug-in's UPPayAssistEx (billing host, not served): no payment is made here; the activity gets the plug-in's result "cancel" in its "pay_result" extra unless a test sets nextResult.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {
    /** Test hook: the "pay_result" of the next payment ("success", "fail" or "cancel"), used once. Nothing in the app sets it. */
    public static String nextResult;

    /** The result comes back as the plug-in's activity result would, to onActivityResult with request code 10. */
    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        // UnionPay's plug-in opens its payment screen; this stub shows nothing and posts the
        // result straight back.
        Intent data = new Intent().putExtra("pay_result", nextResult == null ? "cancel" : nextResult);
        nextResult = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, 10, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return 0;
    }
}
