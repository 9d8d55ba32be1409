/*
 * Applies a choice from the fragment's shared options picker, branching on pickerType: 0 selects
 * from the education list and 1 from the only-child list. Any other pickerType is ignored, so
 * pickerType must match the list the picker was showing.
 */
package app.account.information.callbacks

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.my.account.information.DateInformationFragment

class EducationPickerListener(private val fragment: DateInformationFragment) : OnOptionsSelectListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(options1, options2, options3, null), this, changeQuickRedirect, false, 3971,
                arrayOf<Class<*>>(Integer.TYPE,Integer.TYPE,Integer.TYPE, View::class.java), Void.TYPE).isSupported) {
            return
        }
        when (fragment.pickerType) {
            0 -> {//学历
                // options1 indexes educationOptions, so the list must not have changed since the
                // picker was built; the option's id, not its name, becomes educationId.
                DateInformationFragment.bindingOf(fragment).tvEducation.text = fragment.educationOptions[options1].name
                fragment.educationId = fragment.educationOptions[options1].id
            }
            1 -> {//是否独生子女
                DateInformationFragment.bindingOf(fragment).tvOnlyChild.text = fragment.onlyChildOptions[options1]
                // The only-child flag is stored as the option's index in text form, so the second
                // option gives "1"; dateInfo must be bound.
                DateInformationFragment.bindingOf(fragment).dateInfo!!.is_only_child_data = "$options1"
            }
        }
    }
}
