// Stand-in for the ChinaUMS pay SDK's SetPasswordActivity (billing host, not served): set-password screen; nothing here opens it.
package com.chinaums.pppay;

import android.app.Activity;

public class SetPasswordActivity extends Activity {
}
