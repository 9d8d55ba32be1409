/*
 * Renders each cart as a data-bound row whose product list is built by hand. bind clears the
 * llProducts container and inflates one item_cart_product view per product, filling in the image,
 * check icon, name, spec, price and count. Taps change the product objects in place and refresh
 * only the touched views, without rerunning bind. Each tap then posts a message on RxBus naming
 * the product, so a listener can sync the change. Product rows are only built once the caller has
 * set inflater.
 */
package com.telnevel.yonglian.module.main.shop.cart

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Cart
import com.telnevel.yonglian.databinding.ItemCartBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.rxbus.RxBus
import app.image.request.ImageLoader as GlideApp
import android.widget.ImageView

class CartAdapter (
        private val dataBindingComponent: DataBindingComponent,
        appExecutors: AppExecutors
) : DataBoundListAdapter<Cart, ItemCartBinding>(
        appExecutors = appExecutors,
        diffCallback = object : DiffUtil.ItemCallback<Cart>() {
            override fun areItemsTheSame(oldItem: Cart, newItem: Cart): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: Cart, newItem: Cart): Boolean {
                return oldItem == newItem
            }
        }
){
    // Must be assigned from outside before bind runs. While it is null, bind sets the cart but
    // adds no product rows.
    var inflater:LayoutInflater?=null
    override fun createBinding(parent: ViewGroup): ItemCartBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_cart,
                parent,
                false,
                dataBindingComponent)
    }

    override fun bind(binding: ItemCartBinding, item: Cart,position: Int) {
        binding.cart=item
        // Rows are recycled, so the product views of the previously bound cart are removed first;
        // otherwise they would pile up.
        binding.llProducts.removeAllViews()
        if (inflater!=null){
            for (product in item.product_list) {
                val view = inflater!!.inflate(R.layout.item_cart_product,binding.llProducts,false)
                view.setOnClickListener {
                    // Any value other than 1 counts as unchecked and becomes 1, while 1 becomes 0.
                    product.is_checked= if (product.is_checked==1) 0 else 1
                    if (product.is_checked==1){
                        GlideApp.with(view).load(R.mipmap.cart_checked).into(view.findViewById<ImageView>(R.id.ivCheck))
                    }else{
                        GlideApp.with(view).load(R.mipmap.cart_unchecked).into(view.findViewById<ImageView>(R.id.ivCheck))
                    }
                    RxBus.getInstance().post("fun_updateCheck|${product.product_id}")
                }
                // Loads the first product image only when the list exists and its first entry is
                // not empty. Otherwise an empty string is passed to the loader.
                GlideApp.with(view).load(if (!product.product_images.isNullOrEmpty()&&!TextUtils.isEmpty(product.product_images!![0])) product.product_images!![0] else "").into(view.findViewById<ImageView>(R.id.ivImage))
                if (product.is_checked==1){
                    GlideApp.with(view).load(R.mipmap.cart_checked).into(view.findViewById<ImageView>(R.id.ivCheck))
                }else{
                    GlideApp.with(view).load(R.mipmap.cart_unchecked).into(view.findViewById<ImageView>(R.id.ivCheck))
                }
                view.findViewById<TextView>(R.id.tvTitle).text=product.product_name
                view.findViewById<TextView>(R.id.tvSpec).text=product.product_spec_name
                view.findViewById<TextView>(R.id.tvPrice).text=product.product_price
                view.findViewById<TextView>(R.id.tvCount).text=product.product_number.toString()
                view.findViewById<TextView>(R.id.tvSub).setOnClickListener {
                    // The count never drops below 1 here. At 1 the tap does nothing; at 3 it
                    // becomes 2 and posts fun_updateCount|<product_id>|<spec_id>|2.
                    if (product.product_number>1) {
                        product.product_number--
                        view.findViewById<TextView>(R.id.tvCount).text = product.product_number.toString()
                        RxBus.getInstance().post("fun_updateCount|${product.product_id}|${product.product_spec_id}|${product.product_number}")
                    }
                }
                view.findViewById<TextView>(R.id.tvAdd).setOnClickListener {
                    // No upper limit is enforced. Each tap raises the count by one and posts the
                    // new total.
                    product.product_number++
                    view.findViewById<TextView>(R.id.tvCount).text = product.product_number.toString()
                    RxBus.getInstance().post("fun_updateCount|${product.product_id}|${product.product_spec_id}|${product.product_number}")
                }
                binding.llProducts.addView(view)
            }
        }
    }

}
