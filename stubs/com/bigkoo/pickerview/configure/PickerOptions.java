// Stand-in for Android-PickerView's PickerOptions (picker UI, not served): where the picker shows and whom it tells.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;

    public PickerOptions(int buildType) {
    }
}
