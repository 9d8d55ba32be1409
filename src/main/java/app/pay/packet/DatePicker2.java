/*
 * Compound view that edits a date through three CustomNumberPicker children for year, month and
 * day. The chosen date lives in the year, month and day fields, with month zero-based as in
 * Calendar while its picker shows 1 to 12. The picker change listeners write into these fields and
 * call notifyListener, and refreshViews pushes the fields back out to the pickers and their
 * visibility. SavedState carries the fields across instance-state save and restore.
 */
package app.pay.packet;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.chinaums.pppay.R;
import com.chinaums.pppay.util.CustomNumberPicker;

import java.util.Calendar;

public class DatePicker2 extends FrameLayout {
    public final CustomNumberPicker dayPicker;
    public int day;
    public boolean dayVisible = true;
    /**
     * Replaced, or cleared when null is passed, by every setDate call.
     */
    public OnDateChangedListener listener;
    public final CustomNumberPicker monthPicker;
    public int month;
    public final CustomNumberPicker yearPicker;
    public int year;
    public boolean yearVisible = true;
    public boolean monthVisible = true;

    public interface OnDateChangedListener {
        void onDateChanged(DatePicker2 datePicker2, int i, int i2, int i3);
    }

    public static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public final int day;
        public final int month;
        public final boolean yearVisible;
        public final int year;
        public final boolean monthVisible;
        public final boolean dayVisible;

        /**
         * Reads in the same order that writeToParcel writes; changing one order without the other
         * mixes up the restored values.
         */
        private SavedState(Parcel in) {
            super(in);
            this.year = in.readInt();
            this.month = in.readInt();
            this.day = in.readInt();
            this.yearVisible = in.readInt() != 0;
            this.monthVisible = in.readInt() != 0;
            this.dayVisible = in.readInt() != 0;
        }

        private SavedState(Parcelable superState, int year, int month, int day, boolean yearVisible, boolean monthVisible, boolean dayVisible) {
            super(superState);
            this.year = year;
            this.month = month;
            this.day = day;
            this.yearVisible = yearVisible;
            this.monthVisible = monthVisible;
            this.dayVisible = dayVisible;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.year);
            out.writeInt(this.month);
            out.writeInt(this.day);
            // Booleans are written as 1 or 0 ints and read back by testing for non-zero.
            out.writeInt(this.yearVisible ? 1 : 0);
            out.writeInt(this.monthVisible ? 1 : 0);
            out.writeInt(this.dayVisible ? 1 : 0);
        }
    }

    public DatePicker2(Context context) {
        super(context,null,0);
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.plugin_date_picker_for_idcard_recognition, this, true);
        this.dayPicker = (CustomNumberPicker) findViewById(R.id.day);
        dayPicker.setFormatter(CustomNumberPicker.v);
        this.dayPicker.setOnChangeListener(new DayChangeListener(this));
        this.monthPicker = (CustomNumberPicker) findViewById(R.id.month);
        monthPicker.setFormatter(CustomNumberPicker.v);
        this.monthPicker.e(1, 12);
        this.monthPicker.setOnChangeListener(new MonthChangeListener(this));
        this.yearPicker = (CustomNumberPicker) findViewById(R.id.year);
        this.yearPicker.setOnChangeListener(new YearChangeListener(this));
        this.yearPicker.e(1900,2100);
        Calendar now = Calendar.getInstance();
        // Starts at today's date using Calendar's YEAR (1), MONTH (2, zero-based) and DAY_OF_MONTH
        // (5), with no listener attached.
        setDate(now.get(1), now.get(2), now.get(5), null);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.dayPicker.setEnabled(enabled);
        this.monthPicker.setEnabled(enabled);
        this.yearPicker.setEnabled(enabled);
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Restores only this view's own state, not the children's; onRestoreInstanceState then
        // sets the pickers from the saved fields through refreshViews.
        dispatchThawSelfOnly(container);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return new SavedState(super.onSaveInstanceState(), this.year, this.month, this.day, this.yearVisible, this.monthVisible, this.dayVisible);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast throws ClassCastException for any state that did not come from
        // onSaveInstanceState; the listener is not part of the saved state.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        this.year = ss.year;
        this.month = ss.month;
        this.day = ss.day;
        this.yearVisible = ss.yearVisible;
        this.monthVisible = ss.monthVisible;
        this.dayVisible = ss.dayVisible;
        refreshViews();
    }

    public int getYear() {
        return this.year;
    }

    /**
     * Zero-based, so January is 0.
     */
    public int getMonth() {
        return this.month;
    }

    public int getDayOfMonth() {
        return this.day;
    }

    /**
     * Does not notify the listener itself; refreshViews clamps the day to the month's length.
     */
    public void setDate(int year, int month, int day, OnDateChangedListener listener) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.listener = listener;
        refreshViews();
    }

    public final void notifyListener() {
        if (this.listener != null) {
            this.listener.onDateChanged(this, this.year, this.month, this.day);
        }
    }

    public final void refreshViews() {
        updateDayRange();
        this.yearPicker.setValue(this.year);
        // The picker shows months 1 to 12, so a stored 1 (February) appears as 2.
        this.monthPicker.setValue(this.month + 1);
        this.yearPicker.setVisibility(this.yearVisible ? View.VISIBLE : View.GONE);
        this.monthPicker.setVisibility(this.monthVisible ? View.VISIBLE : View.GONE);
        this.dayPicker.setVisibility(this.dayVisible ? View.VISIBLE : View.GONE);
    }

    public final void updateDayRange() {
        Calendar cal = Calendar.getInstance();
        // Setting day 1 fixes the Calendar on the wanted month before its length is read. For
        // example, February of a leap year gives 29, so a stored 31 drops to 29, and a day of 0 or
        // less becomes 1.
        cal.set(this.year, this.month, 1);
        int maxDays = cal.getActualMaximum(5);
        this.dayPicker.e(1, maxDays);
        if (this.day > maxDays) {
            this.day = maxDays;
        }
        if (this.day <= 0) {
            this.day = 1;
        }
        this.dayPicker.setValue(this.day);
    }

    /**
     * A null Boolean throws NullPointerException on unboxing; the listener is notified even though
     * the date has not changed.
     */
    public void setYearOption(Boolean yearOption) {
        this.yearVisible = yearOption;
        refreshViews();
        notifyListener();
    }

    public void setMonthOption(Boolean monthOption) {
        this.monthVisible = monthOption;
        refreshViews();
        notifyListener();
    }

    public void setDayOption(Boolean dayOption) {
        this.dayVisible = dayOption;
        refreshViews();
        notifyListener();
    }
    /**
     * Lowers day to the month length of a current-time Calendar with YEAR and MONTH replaced; it
     * changes only the field and never the day picker, and it never raises a low day.
     */
    public static void clampDay(DatePicker2 datePicker) {
        Calendar cal = Calendar.getInstance();
        cal.set(1, datePicker.year);
        cal.set(2, datePicker.month);
        int maxDays = cal.getActualMaximum(5);
        if (datePicker.day > maxDays) {
            datePicker.day = maxDays;
        }
    }
}
