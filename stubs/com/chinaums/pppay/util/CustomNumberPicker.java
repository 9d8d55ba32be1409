// Stand-in for the ChinaUMS pay SDK's CustomNumberPicker (a UI widget of an SDK that is not served): Android's
// NumberPicker under the SDK's member names (g_2 = value listener, v = two-digit formatter, e = range; m and n are
// its touch flags).
package com.chinaums.pppay.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Locale;

public class CustomNumberPicker extends NumberPicker {
    public static final Formatter v = value -> String.format(Locale.US, "%02d", value);
    public boolean m;
    public boolean n;

    public interface g_2 {
        void a(CustomNumberPicker picker, int oldVal, int newVal);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChangeListener(g_2 listener) {
        setOnValueChangedListener(listener == null ? null : (picker, oldVal, newVal) -> listener.a(this, oldVal, newVal));
    }

    public void e(int min, int max) {
        setMinValue(min);
        setMaxValue(max);
    }
}
