/*
 * Receives the list of education options for DateInformationFragment. On code 1 with data, it
 * first resolves a numeric stored education value to its option name. It then replaces
 * educationOptions with the new list and calls initPickerData so the picker is built from it.
 * dateInfo must already be bound, or the !! throws.
 */
package app.account.information.callbacks

import app.net.BaseObserver
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Type
import com.telnevel.yonglian.module.main.my.account.information.DateInformationFragment

class EducationListCallback(private val fragment: DateInformationFragment) :BaseObserver<Any>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onResult(o: Any) {
        if (PatchProxy.proxy(arrayOf<Any>(o), this, changeQuickRedirect, false, 3970, arrayOf<Class<*>>(Object::class.java)
                , Void.TYPE).isSupported) {
            return
        }
        val json = o as BaseJson<*>
        if (!PatchProxy.proxy(arrayOf<Any>(json), this, changeQuickRedirect, false, 3969, arrayOf<Class<*>>(BaseJson::class.java)
                , Void.TYPE).isSupported) {
            if (fragment.context != null) {
                if (json.code == 1) {
                    if ((json.data != null)) {
                        // Non-numeric education text is already shown by DateInfoCallback, so only
                        // ids are resolved here. For example, "3" sets educationId to 3 and shows
                        // the name of the option with id 3, or empty text if no option matches.
                        if (DateInformationFragment.bindingOf(fragment).dateInfo!!.education.toIntOrNull() != null) {
                            fragment.educationId = DateInformationFragment.bindingOf(fragment).dateInfo!!.education.toInt()
                            // The stored education value is the option's id (as EducationPickerListener
                            // stores it); the option with that id gives the name.
                            DateInformationFragment.bindingOf(fragment).tvEducation.text = (json.data as List<Type>).find { it.id == fragment.educationId }?.name
                        }
                        // Clearing before adding replaces the list rather than appending to it, so
                        // a repeated reply does not duplicate options; the picker indexes into
                        // this list.
                        fragment.educationOptions.clear()
                        fragment.educationOptions.addAll((json.data as List<Type>))
                        fragment.initPickerData()
                    }
                }
            }
        }
    }
}
