// Stand-in for ChinaUMS's SecurityKeypadActivity (the security keypad's screen, a JNI device not served): it shows
// no keys and closes.
package com.chinaums.securitykeypad;

import android.app.Activity;
import android.os.Bundle;

public class SecurityKeypadActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
