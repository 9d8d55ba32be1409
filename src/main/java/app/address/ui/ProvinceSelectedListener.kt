/*
 * Applies the province chosen in the picker, resets the lower levels and asks for that province's
 * subregions.
 */
package app.address.ui

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.shop.address.AddressDetailFragment

//省份
class ProvinceSelectedListener(private val fragment: AddressDetailFragment) : com.bigkoo.pickerview.listener.OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        if (PatchProxy.proxy(
                arrayOf(options1, options2, options3, v),
                this,
                changeQuickRedirect,
                false,
                4830,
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
        // options1 indexes fragment.provinces, and slot 0 of the parallel arrays holds the
        // province.
        fragment.selectedIds[0] = fragment.provinces[options1].id
        fragment.selectedNames[0] = fragment.provinces[options1].name
        // City and district are reset to -1 and empty names because they belonged to the previous
        // province.
        fragment.selectedIds[1] = -1
        fragment.selectedNames[1] = ""
        fragment.selectedIds[2] = -1
        fragment.selectedNames[2] = ""
        // The label shows only the province until a city is picked.
        AddressDetailFragment.getBindingStatic(fragment).labelText.text = fragment.selectedNames[0].toString()
        // Requests level-1 regions under the province id; CitySelectedListener continues with
        // level 2.
        AddressDetailFragment.loadRegionsStatic(fragment, fragment.provinces[options1].id, 1)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
