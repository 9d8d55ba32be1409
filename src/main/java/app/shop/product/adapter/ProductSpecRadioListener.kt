/*
 * Stores the checked button id of a spec category's RadioGroup in fragment.specCounts under the
 * category id, then calls the fragment's getSpecId.
 */
package app.shop.product.adapter

import android.widget.RadioGroup
import com.telnevel.yonglian.base.ProductSpecCategory
import com.telnevel.yonglian.module.main.shop.product.ProductDetailFragment

class ProductSpecRadioListener(private val fragment: ProductDetailFragment,
                               private val category: ProductSpecCategory) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(p0: RadioGroup, p1: Int) {
        // p1 is -1 when the group is cleared, and that value is stored as well.
        fragment.specCounts.append(category.id, p1)
        fragment.getSpecId()
    }
}
