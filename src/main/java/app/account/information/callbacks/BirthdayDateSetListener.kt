/*
 * Takes the date picked in a DatePickerDialog, writes it as the bound user's birthday, shows it in
 * birthdayText and saves the profile; with no bound user the pick is dropped.
 */
package app.account.information.callbacks

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.my.account.information.InformationFragment

class BirthdayDateSetListener(private val fragment: InformationFragment) : DatePickerDialog.OnDateSetListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    
    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(datePicker, year, month, dayOfMonth), this, changeQuickRedirect, false, 3996,
                arrayOf<Class<*>>(DatePicker::class.java,Integer.TYPE,Integer.TYPE,Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        if (InformationFragment.bindingOf(fragment).mUser != null) {
            // DatePicker months run from 0 to 11, hence the +1. Parts are not zero-padded, so 5
            // March 1990 becomes "1990-3-5".
            InformationFragment.bindingOf(fragment).mUser!!.birthday = year.toString() + "-" + (month + 1).toString() + "-" + dayOfMonth.toString()
            InformationFragment.bindingOf(fragment).birthdayText.text = InformationFragment.bindingOf(fragment).mUser!!.birthday
            InformationFragment.saveProfileOf(fragment)
        }
    }
}
