/*
 * Shows a list of orders in a RecyclerView through BindingAdapter, and every item must be an
 * Order. createBinding inflates item_order once per view holder and attaches four click listeners
 * that post RxBus messages. bindItem then sets the order and rebuilds one order_item row per
 * product inside the container. The inflater field must be set from outside before any product
 * rows appear.
 */
package app.order.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.binding.OrderBinding
import app.ui.adapter2.BindingAdapter
import app.image.request.ImageLoader
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Order

class OrderAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : BindingAdapter<Any, ViewDataBinding>(appExecutors, object : DiffUtil.ItemCallback<Any>() {
    /**
     * Both callbacks cast to Order and compare with equals, so any other item type in the list
     * throws a ClassCastException.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as Order
        val now = newItem as Order
        return old == now
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as Order
        val now = newItem as Order
        return old == now
    }
}) {

    var inflater: LayoutInflater? = null

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val itemBinding = binding as OrderBinding
        val order = item as Order
        itemBinding.order = order
        // Bindings are reused for other orders, so the previous order's product rows are removed
        // first; with no inflater the container stays empty.
        itemBinding.container.removeAllViews()
        // Product rows are only built once an inflater has been supplied
        inflater?.let { inflater ->
            for (product in order.product_list) {
                val view = inflater.inflate(R.layout.order_item, itemBinding.container, false)
                val ivImage = view.findViewById<ImageView>(R.id.ivImage)
                ivImage.tag = null
                ImageLoader.with(view)
                    .load(product.product_image)
                    .into(ivImage)
                view.findViewById<TextView>(R.id.tvTitle).text = product.product_name
                view.findViewById<TextView>(R.id.tvPrice).text = product.product_price
                view.findViewById<TextView>(R.id.tvSpec).text = product.product_spec_name
                // The count goes through a string template because setText with an Int would be
                // read as a string resource id.
                view.findViewById<TextView>(R.id.tvCount).text = "${product.number}"
                itemBinding.container.addView(view)
            }
        }
    }

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        val binding = DataBindingUtil.inflate<OrderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_order,
            parent,
            false,
            dataBindingComponent
        )
        // Each listener keeps the binding and reads binding.order only when clicked, so a reused
        // row posts the order it currently shows. orderNo posts the cancel message, orderPrice the
        // pay message and orderStatus the confirm message.
        binding.root.setOnClickListener(OrderDetailListener(this, binding))
        binding.orderNo.setOnClickListener(CancelOrderListener(this, binding))
        binding.orderPrice.setOnClickListener(PayOrderListener(this, binding))
        binding.orderStatus.setOnClickListener(ConfirmOrderListener(this, binding))
        return binding
    }
}
