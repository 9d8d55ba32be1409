// Stand-in for the ChinaUMS pay SDK's TimerButton (a UI widget of an SDK that is not served): a Button with the
// count-down state that the plugin's ButtonCountdownTask reads.
package com.chinaums.pppay.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

public class TimerButton extends Button {
    public int count;
    public String defaultText;
    public Handler handler = new Handler(Looper.getMainLooper());

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultText = String.valueOf(getText());
    }
}
