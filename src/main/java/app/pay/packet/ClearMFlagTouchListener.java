/*
 * Touch listener that sets the picker's field m back to false when a gesture ends with ACTION_UP
 * (1) or ACTION_CANCEL (3); it returns false, so the view's own touch handling still runs.
 */
package app.pay.packet;

import android.view.MotionEvent;
import android.view.View;

import com.chinaums.pppay.util.CustomNumberPicker;

public class ClearMFlagTouchListener implements View.OnTouchListener {
    public final CustomNumberPicker picker;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (picker.m && (event.getAction() == 3 || event.getAction() == 1)) {
            picker.m = false;
        }
        return false;
    }

    public ClearMFlagTouchListener(CustomNumberPicker customNumberPicker) {
        picker = customNumberPicker;
    }
}
