// Stand-in for the ChinaUMS pay SDK's ActivityInputPayPassword (billing host, not served): pay-password screen; nothing here opens it.
package com.chinaums.pppay;

import android.app.Activity;

public class ActivityInputPayPassword extends Activity {
}
