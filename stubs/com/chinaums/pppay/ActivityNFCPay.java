// Stand-in for the ChinaUMS pay SDK's ActivityNFCPay (billing host, not served): NFC pay screen; nothing here opens it, so it never runs.
package com.chinaums.pppay;

import android.app.Activity;

public class ActivityNFCPay extends Activity {
    public static boolean isRunning;
}
