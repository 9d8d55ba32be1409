/*
 * Applies the city chosen in the picker to the detail fragment's selection and asks for that
 * city's subregions.
 */
package app.address.ui

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.shop.address.AddressDetailFragment

//城市
class CitySelectedListener(private val fragment: AddressDetailFragment) : com.bigkoo.pickerview.listener.OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        if (PatchProxy.proxy(
                arrayOf(options1, options2, options3, v),
                this,
                changeQuickRedirect,
                false,
                4831,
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
        // Only options1 is read. It indexes fragment.cities and must be within its bounds. Slot 1
        // of the parallel selectedIds and selectedNames arrays holds the city.
        fragment.selectedIds[1] = fragment.cities[options1].id
        fragment.selectedNames[1] = fragment.cities[options1].name
        // Slot 2 is cleared to -1 and an empty name, so no district of the previous city is kept.
        fragment.selectedIds[2] = -1
        fragment.selectedNames[2] = ""
        // The label shows the province and the city, so names "P" and "C" give "P C".
        AddressDetailFragment.getBindingStatic(fragment).labelText.text =
            fragment.selectedNames[0].toString() + " " + fragment.selectedNames[1]
        // Requests level-2 regions under the chosen city's id.
        AddressDetailFragment.loadRegionsStatic(fragment, fragment.cities[options1].id, 2)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
