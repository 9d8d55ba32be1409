/*
 * Loads the dating profile into DateInformationFragment's binding. On code 1 with data, the
 * DateInfo is bound, and its height, weight, education, annual income and public flag are copied
 * into display fields. The loading indicator is dismissed after any result or error, except when
 * the fragment has lost its context, because the method returns before the dismiss.
 */
package app.account.information.callbacks

import app.net.BaseObserver
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.DateInfo
import com.telnevel.yonglian.module.main.my.account.information.DateInformationFragment

class DateInfoCallback(private val fragment: DateInformationFragment) : BaseObserver<Any>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    
    override fun onResult(o: Any) {
        if (PatchProxy.proxy(arrayOf<Any>(o), this, changeQuickRedirect, false, 3965, arrayOf<Class<*>>(Object::class.java)
                , Void.TYPE).isSupported) {
            return
        }
        val json = o as BaseJson<*>
        if (PatchProxy.proxy(arrayOf<Any>(json), this, changeQuickRedirect, false, 3964, arrayOf<Class<*>>(BaseJson::class.java)
                , Void.TYPE).isSupported) {
            return
        }
        if (fragment.context == null) {
            return
        }
        if (json.code == 1) {
            if ((json.data != null)) {
                DateInformationFragment.bindingOf(fragment).dateInfo = json.data as DateInfo
                // Heights of zero or below show an empty field instead of a number, so 0 gives ""
                // and 172 gives "172"; weight follows the same rule.
                if ((json.data as DateInfo).height > 0) {
                    DateInformationFragment.bindingOf(fragment).height = (json.data as DateInfo).height.toString()
                } else {
                    DateInformationFragment.bindingOf(fragment).height = ""
                }
                if ((json.data as DateInfo).weight > 0) {
                    DateInformationFragment.bindingOf(fragment).weight = (json.data as DateInfo).weight.toString()
                } else {
                    DateInformationFragment.bindingOf(fragment).weight = ""
                }

                // A numeric education is an option id, which EducationListCallback resolves to a
                // name against the option list, so only non-numeric text is shown here directly.
                if ((json.data as DateInfo).education.toIntOrNull() == null) {
                    DateInformationFragment.bindingOf(fragment).tvEducation.text = DateInformationFragment.bindingOf(fragment).dateInfo!!.education
                }
                // Unlike height and weight, income is not checked for a positive value.
                DateInformationFragment.bindingOf(fragment).income = (json.data as DateInfo).annual_income.toString()
                // Only the value 1 turns showDate on; any other value, including 0, turns it off.
                DateInformationFragment.bindingOf(fragment).showDate = ((json.data as DateInfo).is_public_info_data == 1)
            }
        }
        DateInformationFragment.dismissLoading(fragment)
    }
    
    override fun onError(e: Throwable) {
        if (PatchProxy.proxy(arrayOf<Any>(e), this, changeQuickRedirect, false, 3966, arrayOf<Class<*>>(Throwable::class.java)
                , Void.TYPE).isSupported) {
            return
        }
        // An error still dismisses the loading indicator so that it is not left showing.
        super.onError(e)
        DateInformationFragment.dismissLoading(fragment)
    }
}
