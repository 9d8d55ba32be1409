/*
 * Day picker callback that copies the new value into DatePicker2.day and calls notifyListener;
 * unlike the month and year callbacks, it does no clamping.
 */
package app.pay.packet;

import com.chinaums.pppay.util.CustomNumberPicker;

public class DayChangeListener implements CustomNumberPicker.g_2 {
    public final DatePicker2 owner;

    @Override
    public void a(CustomNumberPicker picker, int oldVal, int newVal) {
        this.owner.day = newVal;
        this.owner.notifyListener();
    }

    public DayChangeListener(DatePicker2 datePicker2) {
        this.owner = datePicker2;
    }
}
