/*
 * Shows product categories in a RecyclerView list built on BindingAdapter, which diffs rows by id
 * for identity and by equality for content. Each inflated row gets a ProductCategoryClickListener
 * that reads and writes selectedCategoryId and selectable here, so both the row highlight and the
 * click action depend on this adapter's state. Items are typed Any but cast to ProductCategory, so
 * any other item type throws a ClassCastException.
 */
package app.shop.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.AbstractProductCategoryBinding
import com.just.agentweb.R
import com.telnevel.yonglian.base.ProductCategory

class ProductCategoryAdapter(
    val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors) :
    BindingAdapter<Any, ViewDataBinding>(appExecutors, object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val o = oldItem as ProductCategory
            val n = newItem as ProductCategory
            return o.id == n.id
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val o = oldItem as ProductCategory
            val n = newItem as ProductCategory
            return o == n
        }
    }) {
    // With -1 no row is highlighted unless a category really has id -1; a click on a row sets it.
    var selectedCategoryId: Int = -1
    var selectable=false
    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val k = binding as AbstractProductCategoryBinding
        val category = item as ProductCategory
        k.category = category
        // When selectable is false every row is marked selected, and a click on it then posts a
        // search jump instead of changing the category.
        k.selected = !selectable
        if (selectedCategoryId == category.id) {
            k.root.setBackgroundResource(2131099679)
        } else {
            k.root.setBackgroundResource(R.color.white)
        }
    }

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AbstractProductCategoryBinding>(
                inflater, 2131493112, parent, false,
                dataBindingComponent)
        binding.root.setOnClickListener(ProductCategoryClickListener(this, binding))
        return binding
    }
}
