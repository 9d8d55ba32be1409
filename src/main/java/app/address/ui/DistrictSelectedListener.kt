/*
 * Applies the district chosen in the picker as the last level of the selection and shows the full
 * region path.
 */
package app.address.ui

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.shop.address.AddressDetailFragment

//县/区
class DistrictSelectedListener(private val fragment: AddressDetailFragment) : com.bigkoo.pickerview.listener.OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        if (PatchProxy.proxy(
                arrayOf(options1, options2, options3, v),
                this,
                changeQuickRedirect,
                false,
                4832,
                arrayOf(
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    View::class.java
                ) as Array<Class<*>?>,
                Void::class.javaPrimitiveType
            ).isSupported
        ) {
            return
        }
        // options1 indexes fragment.areas, and slot 2 of the parallel arrays holds the district.
        // Nothing further is loaded after this level.
        fragment.selectedIds[2] = fragment.areas[options1].id
        fragment.selectedNames[2] = fragment.areas[options1].name
        // All three names are joined with single spaces, so "P", "C" and "D" give "P C D". A city
        // name left empty by a reset produces a double space.
        AddressDetailFragment.getBindingStatic(fragment).labelText.text =
            fragment.selectedNames[0].toString() + " " + fragment.selectedNames[1] + " " + fragment.selectedNames[2]
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
