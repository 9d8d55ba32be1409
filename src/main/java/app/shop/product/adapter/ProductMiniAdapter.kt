/*
 * Lists ProductMini items in a RecyclerView through BindingAdapter, diffing by product_id for
 * identity and by equality for content. Each row binds the product and its first image as the
 * title, and a tap posts a product-detail event. Items arrive as Any and are cast to ProductMini,
 * so other types throw.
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
import app.ui.binding.ProductBinding2
import com.telnevel.yonglian.base.ProductMini

class ProductMiniAdapter(val dataBindingComponent: DataBindingComponent,
                         appExecutors: AppExecutors) :
    BindingAdapter<Any, ViewDataBinding>(appExecutors, object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val n = newItem as ProductMini
            val o = oldItem as ProductMini
            return o.product_id == n.product_id
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val n = newItem as ProductMini
            val o = oldItem as ProductMini
            return o == n
        }
    }) {

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {

        val y = binding as ProductBinding2
        val mini=item as ProductMini
        y.setProduct(mini)
        // A null or empty image list sets an empty title, so a reused row never keeps the previous
        // item's title.
        if(mini.product_images!=null&&!mini.product_images!!.isEmpty())
            y.setTitle(mini.product_images!!.elementAt(0))
        else
            y.setTitle("")
    }

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(parent.context)
        val b = DataBindingUtil.inflate<ProductBinding2>(inflater,
                2131493150, parent, false,
                dataBindingComponent)
        // The listener holds the binding, not the item, so it reads whatever product was last
        // bound to this reused row.
        b.root.setOnClickListener(ProductMiniClickListener(this,b))
        return b
    }


}
