/*
 * Month picker callback: converts the 1-to-12 value to a zero-based month (3 becomes 2), clamps
 * the day, notifies the listener, and refreshes the day picker's range only while days are
 * visible.
 */
package app.pay.packet;

import com.chinaums.pppay.util.CustomNumberPicker;

public class MonthChangeListener implements CustomNumberPicker.g_2 {
    public final DatePicker2 owner;

    @Override
    public void a(CustomNumberPicker picker, int oldVal, int newVal) {
        this.owner.month = newVal - 1;
        DatePicker2.clampDay(this.owner);
        this.owner.notifyListener();
        if (this.owner.dayVisible) {
            this.owner.updateDayRange();
        }
    }

    public MonthChangeListener(DatePicker2 datePicker2) {
        this.owner = datePicker2;
    }
}
