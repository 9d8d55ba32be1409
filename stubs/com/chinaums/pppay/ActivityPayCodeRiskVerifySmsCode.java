// Stand-in for the ChinaUMS pay SDK's ActivityPayCodeRiskVerifySmsCode (billing host, not served): risk SMS screen of the pay-code flow; nothing here opens it.
package com.chinaums.pppay;

import android.app.Activity;

public class ActivityPayCodeRiskVerifySmsCode extends Activity {
}
