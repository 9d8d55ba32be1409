/*
 * Shows cart entries through BindingAdapter: each Cart is bound to shop_cart_list_item, and
 * bindItem adds one shop_product_item row per product. Each row gets its own listeners holding
 * that product and row view. A click toggles the check mark, a long press asks for deletion, and
 * the jian and jia buttons change the count. All of these report through RxBus messages and change
 * the CartProduct objects in place, so a later bind shows the changed state. The inflater field
 * has to be set before product rows appear.
 */
package cart.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.binding.CartBinding
import app.ui.adapter2.BindingAdapter
import app.image.request.ImageLoader
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Cart

class CartAdapter(
        private val dataBindingComponent: DataBindingComponent,
        appExecutors: AppExecutors
) : BindingAdapter<Any, ViewDataBinding>(appExecutors, object : DiffUtil.ItemCallback<Any>() {
    /**
     * Both checks cast to Cart and use equals, so every list item must be a Cart.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as Cart
        val now = newItem as Cart
        return old == now
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as Cart
        val now = newItem as Cart
        return old == now
    }
}) {

    var inflater: LayoutInflater? = null

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val itemBinding = binding as CartBinding
        val cart = item as Cart
        itemBinding.setCart(cart)
        // Removes the rows left from the Cart this binding showed before, so rows don't pile up
        // when the binding is reused.
        itemBinding.layoutRoot.removeAllViews()
        // Product rows are only built once an inflater has been supplied
        inflater?.let { inflater ->
            for (product in cart.product_list) {
                val view = inflater.inflate(R.layout.shop_product_item, itemBinding.layoutRoot, false)
                // Listeners are attached here rather than in createBinding because each one needs
                // the product of this particular row.
                view.setOnClickListener(CartCheckListener(product, view))
                view.setOnLongClickListener(CartDeleteListener(product))
                // The first image is used only when product_images is non-null and non-empty and
                // its first entry is not blank.
                ImageLoader.with(view)
                        .load(if (product.product_images == null || product.product_images.isEmpty() || TextUtils.isEmpty(product.product_images[0])) "" else product.product_images[0])
                        .into(view.findViewById<ImageView>(R.id.ivImage))
                // Only is_checked == 1 shows the checked icon; any other value shows the unchecked
                // one, matching CartCheckListener.
                if (product.is_checked == 1) {
                    ImageLoader.with(view)
                            .load(R.drawable.ic_checked)
                            .into(view.findViewById<ImageView>(R.id.ic_check))
                } else {
                    ImageLoader.with(view)
                            .load(R.drawable.ic_uncheck)
                            .into(view.findViewById<ImageView>(R.id.ic_check))
                }
                view.findViewById<TextView>(R.id.tvTitle).text = product.product_name
                view.findViewById<TextView>(R.id.tvSpec).text = product.product_spec_name
                view.findViewById<TextView>(R.id.tvPrice).text = product.product_price
                // A string template keeps the Int count from being taken as a resource id by
                // setText.
                view.findViewById<TextView>(R.id.tvCount).text = "${product.product_number}"

                view.findViewById<TextView>(R.id.jian).setOnClickListener(CartMinusListener(product, view))
                view.findViewById<TextView>(R.id.jia).setOnClickListener(CartPlusListener(product, view))

                itemBinding.layoutRoot.addView(view)
            }
        }
    }

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        val view = DataBindingUtil.inflate<CartBinding>(
                LayoutInflater.from(parent.context),
                R.layout.shop_cart_list_item,
                parent,
                false,
                dataBindingComponent
        )
        return view
    }
}
