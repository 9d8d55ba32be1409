/*
 * Stores a picked date in the fragment's timeList slot chosen by dateIndex and shows it in the
 * matching text view.
 */
package app.eltevan

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.telnevel.yonglian.module.main.eltevan.EltevanAddFragment

class DateSetListener(private val fragment: EltevanAddFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Months arrive zero-based, so March comes in as 2 and is stored as 3; nothing is
        // zero-padded.
        fragment.timeList[fragment.dateIndex]="$year-${month+1}-$dayOfMonth"
        // Other indexes update timeList but no view.
        when(fragment.dateIndex){
            0->fragment.binding.tv0.text =fragment.timeList[fragment.dateIndex]
            1->fragment.binding.tv1.text =fragment.timeList[fragment.dateIndex]
            2->fragment.binding.tv2.text =fragment.timeList[fragment.dateIndex]
            3->fragment.binding.tv3.text =fragment.timeList[fragment.dateIndex]
        }
    }
}
