// Stand-in for the ChinaUMS pay SDK's quick-pay dialog (billing host, not served); nothing here opens it.
package com.chinaums.pppay.quickpay;

import android.app.Activity;

public class DialogQuickPayActivity extends Activity {
}
