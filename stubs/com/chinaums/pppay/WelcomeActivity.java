// Stand-in for the ChinaUMS pay SDK's WelcomeActivity (billing host, not served): the SDK's entry screen and its
// order state. No payment is made here; the result the plugin reports goes back to no calling app.
package com.chinaums.pppay;

import android.app.Activity;

public class WelcomeActivity extends Activity {
    public static String callbackName = "";
    public static String orderAmount = "0";
    public static String userId = "";
    public static boolean hasNewVersion;

    public static void sendPayResult(String errCode, String errInfo) {
    }
}
