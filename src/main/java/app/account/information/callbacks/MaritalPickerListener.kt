/*
 * Applies a marital-status choice on InformationFragment: the option index becomes the bound
 * user's is_married, the option text is shown in nameLabel, and the profile is saved.
 */
package app.account.information.callbacks

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.my.account.information.InformationFragment

class MaritalPickerListener(private val fragment: InformationFragment) : OnOptionsSelectListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(options1, options2, options3, null), this, changeQuickRedirect, false, 3995,
                arrayOf<Class<*>>(Integer.TYPE,Integer.TYPE,Integer.TYPE, View::class.java), Void.TYPE).isSupported) {
            return
        }
        if (InformationFragment.bindingOf(fragment).mUser != null) {
            // The index itself is stored, so the first option gives 0 and the order of
            // maritalOptions defines what each stored value means.
            InformationFragment.bindingOf(fragment).mUser!!.is_married = options1
        }
        InformationFragment.bindingOf(fragment).nameLabel.text = fragment.maritalOptions[options1]
        // The label is updated and the profile saved even when no user is bound; in that case the
        // choice is not kept on any user.
        InformationFragment.saveProfileOf(fragment)
    }
}
