/*
 * Year picker callback: stores the new year, clamps the day, notifies the listener with that day,
 * and rebuilds the day picker's range and value only while days are visible.
 */
package app.pay.packet;

import com.chinaums.pppay.util.CustomNumberPicker;

public class YearChangeListener implements CustomNumberPicker.g_2 {
    public final DatePicker2 owner;

    @Override
    public void a(CustomNumberPicker picker, int oldVal, int newVal) {
        this.owner.year = newVal;
        DatePicker2.clampDay(this.owner);
        this.owner.notifyListener();
        if (this.owner.dayVisible) {
            this.owner.updateDayRange();
        }
    }

    public YearChangeListener(DatePicker2 datePicker2) {
        this.owner = datePicker2;
    }
}
