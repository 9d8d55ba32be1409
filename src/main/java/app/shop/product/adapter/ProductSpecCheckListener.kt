/*
 * Records a spec choice in ProductDetailFragment.selectedSpecs when its button becomes checked,
 * keyed by the spec category id with text such as "Color:Red" built from category_name and
 * item_name.
 */
package app.shop.product.adapter

import android.widget.CompoundButton
import com.telnevel.yonglian.base.Item
import com.telnevel.yonglian.base.ProductSpecCategory
import com.telnevel.yonglian.module.main.shop.product.ProductDetailFragment

class ProductSpecCheckListener(private val fragment: ProductDetailFragment,
                               private val category: ProductSpecCategory,
                               private val item: Item) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(p0: CompoundButton, p1: Boolean) {
        if (p1) {
            // 如果选中了，那么就添加到集合中
            fragment.selectedSpecs.put(category.id, category.category_name + ":" + item.item_name)
        }
    }
}
