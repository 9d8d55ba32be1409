// Stand-in for the ChinaUMS pay SDK's IdentityVerifyActivity (billing host, not served): identity check screen; R_2 marks the password as reset.
package com.chinaums.pppay;

import android.app.Activity;

public class IdentityVerifyActivity extends Activity {
    public static boolean R_2;
}
