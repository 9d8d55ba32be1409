/*
 * Applies a sex choice on InformationFragment: the option index is stored as the bound user's sex,
 * the option text goes into addressLabel, and the profile is saved.
 */
package app.account.information.callbacks

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.my.account.information.InformationFragment

class SexPickerListener(private val fragment: InformationFragment) : OnOptionsSelectListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(options1, options2, options3, null), this, changeQuickRedirect, false, 3994,
                arrayOf<Class<*>>(Integer.TYPE,Integer.TYPE,Integer.TYPE, View::class.java), Void.TYPE).isSupported) {
            return
        }
        if (InformationFragment.bindingOf(fragment).mUser != null) {
            // The stored value is the position in sexOptions, so reordering that list changes what
            // each stored number means.
            InformationFragment.bindingOf(fragment).mUser!!.sex = options1
        }
        InformationFragment.bindingOf(fragment).addressLabel.text = fragment.sexOptions[options1]
        // Saving happens even without a bound user; only the label then shows the choice.
        InformationFragment.saveProfileOf(fragment)
    }
}
