/*
 * Stand-in for MobSDK (ShareSDK's base, not served): init keeps the context; the privacy grant
 * that the app submits is kept here (no server to send it to) and reported done through the
 * app's callback.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static Boolean policyGranted;

    public static void init(Context context) {
        if (context != null) {
            MobSDK.context = context.getApplicationContext();
        }
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
