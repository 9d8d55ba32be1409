// Stand-in for the ChinaUMS pay SDK's DisplayViewPayActivity (billing host, not served): the pay-code screen,
// with the members the plugin reads (names as the SDK has them); nothing here opens it, so no pay code is shown.
package com.chinaums.pppay;

import android.app.Activity;

public class DisplayViewPayActivity extends Activity {
    public static boolean isRunning;
    public static String payCode = "";
    public boolean V0;
    public boolean X0;
    public boolean Y0;
    public String l0;

    /** Shows the pay result: the screen closes. */
    public static void C(DisplayViewPayActivity activity) {
        activity.finish();
    }

    /** Goes on to the result of a risk-checked payment: the screen closes. */
    public void n(String result) {
        finish();
    }
}
