// Stand-in for the ChinaUMS pay SDK's scan-code web page screen (billing host, not served): the caller it was opened for.
package com.chinaums.pppay.quickpay;

import android.app.Activity;

public class ScanCodePayWebViewActivity extends Activity {
    public static String bundleName = "";
    public static String callerAppName = "";
}
