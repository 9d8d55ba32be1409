// Stand-in for the ChinaUMS pay SDK's scan-code pay screen (billing host, not served): it pays nothing and closes.
package com.chinaums.pppay.quickpay;

import android.app.Activity;
import android.os.Bundle;

public class ScanCodePayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
