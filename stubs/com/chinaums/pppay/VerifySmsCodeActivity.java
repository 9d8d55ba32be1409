// Stand-in for the ChinaUMS pay SDK's VerifySmsCodeActivity (billing host, not served): SMS code screen; nothing here opens it.
package com.chinaums.pppay;

import android.app.Activity;

public class VerifySmsCodeActivity extends Activity {
}
