/*
 * Renders product summaries in a list and sends taps out through RxBus. Each row binds its
 * ProductMini together with a title taken from the first entry of product_images. A click posts a
 * string made of a fixed prefix, a pipe and the product id, so the listener needs no reference to
 * the screen that handles it.
 */
package com.telnevel.yonglian.module.main.shop.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.ProductMini
import app.ui.binding.ProductItemBinding as ItemProductBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.rxbus.RxBus

class ProductAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : DataBoundListAdapter<ProductMini, ItemProductBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<ProductMini>() {
        /**
         * Rows match only on full equality of the two products, while their contents count as
         * unchanged when product_id alone is the same.
         */
        override fun areItemsTheSame(oldItem: ProductMini, newItem: ProductMini): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ProductMini, newItem: ProductMini): Boolean {
            return oldItem.product_id == newItem.product_id
        }
    }) {

    override fun createBinding(parent: ViewGroup): ItemProductBinding {
        val binding = DataBindingUtil.inflate<ItemProductBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_product,
            parent,
            false,
            dataBindingComponent
        )

        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The product is read at click time, so a recycled row posts the id it currently
                // shows; product_id 42 posts "goto_productDetail|42".
                RxBus.getInstance().post("goto_productDetail|${binding.mProduct!!.product_id}")
            }

        })

        return binding
    }

    override fun bind(binding: ItemProductBinding, item: ProductMini, position: Int) {
        // The also block runs before setProduct receives the item, so the title is set first.
        binding.setProduct(item.also {
            val list = it.product_images
            // A null or empty image list gives an empty title instead of indexing into nothing;
            // otherwise ["a.jpg", "b.jpg"] gives the title "a.jpg".
            if (list == null || list.isEmpty()) {
                binding.setTitle("")
            } else {
                binding.setTitle(list[0])
            }
        })
    }
}
