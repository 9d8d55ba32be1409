// Stand-in for the ChinaUMS pay SDK's DialogPayActivity (billing host, not served): pay dialog; nothing here opens it.
package com.chinaums.pppay;

import android.app.Activity;

public class DialogPayActivity extends Activity {
    public static boolean isShowing;
}
