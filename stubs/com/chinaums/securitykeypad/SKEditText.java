// Stand-in for ChinaUMS's SKEditText (the security keypad's field, a JNI device not served): an EditText tied to the
// plugin's keypad manager; it shows one mask character per digit typed.
package com.chinaums.securitykeypad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import ui.keypad.SecurityKeypadManager;

public class SKEditText extends EditText {
    public SecurityKeypadManager keypadManager;
    public int passwordLength = 6;
    public char[] displayChars = "●●●●●●●●●●●●●●●●".toCharArray();
    public Context context;

    public SKEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public int getPasswordLength() {
        return passwordLength;
    }
}
