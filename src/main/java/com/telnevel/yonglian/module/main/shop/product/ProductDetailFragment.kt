/*
 * Shows one product's detail screen, lets the user pick a quantity and spec options, and then
 * either sends an order-confirmation event over RxBus or posts the selection to the cart endpoint.
 * onCreate reads the product id from the arguments, onCreateView inflates the binding, and
 * onActivityCreated sizes the image area, wires the buttons and requests product info, so
 * requestInfo relies on the id set earlier. The buy and cart buttons share a two-step flow: the
 * first tap opens the spec dialog, and a tap while it shows validates the selection through
 * getSpecId. specCounts and selectedSpecs hold the choices read by both paths, and
 * binding.quantity is the shared count mirrored into the dialog's quantity text.
 */
package com.telnevel.yonglian.module.main.shop.product

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.Cart
import com.telnevel.yonglian.base.CartProduct
import com.telnevel.yonglian.base.SpecId
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentProductDetailBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.RetrofitClient
import app.rxbus.RxBus
import app.shop.product.adapter.ProductDetailLoader
import app.shop.product.adapter.ProductDetailRequestCallback

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap

class ProductDetailFragment : BaseFragment(), View.OnClickListener {
    companion object {
        /**
         * Stores the product id under the "id" argument key that onCreate reads back.
         */
        fun newInstance(id: String):ProductDetailFragment {
            val productDetailFragment = ProductDetailFragment()
            val arg = Bundle()
            arg.putString("id", id)
            productDetailFragment.arguments = arg
            return productDetailFragment
        }
    }

    /**
     * Spec selection dialog; the buy and cart buttons act only when it is non-null, and their
     * first tap just shows it.
     */
    var dialog: Dialog? = null
    private var productId: String? = null
    var binding: FragmentProductDetailBinding by autoCleared()

    /**
     * Passed to DataBindingUtil.inflate in onCreateView so the layout's bindings use this
     * component.
     */
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    /**
     * Keyed by spec category id; the values, taken in category order, form the spec key, so
     * getSpecId resolves a spec only once there is an entry for every category.
     */
    val specCounts = SparseIntArray()
    /**
     * Values are joined with spaces into the spec description sent with a direct purchase.
     */
    val selectedSpecs = SparseArray<String>()
    val specImageViews = mutableListOf<ImageView>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopPadding(binding.rlParent)
        val point = Point()
        // Puts the screen width in pixels into point.x; the activity must be attached here.
        activity!!.windowManager.defaultDisplay.getSize(point)
        // Height equals screen width, so the image area is square; a 1080-pixel-wide screen gives
        // a 1080 by 1080 box.
        binding.rlImage.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, point.x)
        arrayOf(binding.ivBack, binding.tvSub, binding.tvAdd, binding.tvCart, binding.tvBuy).forEach {
            it.setOnClickListener(this)
        }
        // Quantity starts at 1, the floor that the minus button keeps.
        binding.quantity = 1
        requestInfo()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> activity?.onBackPressed()
            R.id.tv_sub -> {
                // Never goes below 1; the dialog's quantity text is set by hand alongside the
                // binding value.
                if (binding.quantity > 1) {
                    binding.quantity--
                    dialog?.findViewById<TextView>(R.id.tv_quantity)?.text = binding.quantity.toString()
                }
            }
            R.id.tv_add -> {
                // No upper bound here; getSpecId clamps the quantity to the chosen spec's stock
                // the next time it runs.
                binding.quantity++
                dialog?.findViewById<TextView>(R.id.tv_quantity)?.text = binding.quantity.toString()
            }
            R.id.tv_buy -> {
                // Without a device id the user is sent to sign-in and nothing else happens.
                if (TextUtils.isEmpty(AppConfig.deviceId)) {
                    RxBus.getInstance().send("goto_signIn")
                    return
                }
                if (dialog != null && binding.product != null) {
                    if (dialog!!.isShowing) {
                        when {
                            // getSpecId also refreshes stock, price and quantity in the dialog, so
                            // it runs even though only emptiness is tested here.
                            TextUtils.isEmpty(getSpecId()) -> {
                                context?.toast("请选择规格")
                                return
                            }
                            else -> {
                                var specDesc = ""
                                for (i in 0 until selectedSpecs.size()) {
                                    specDesc += selectedSpecs.valueAt(i) + " "
                                }
                                // Removes the trailing space; a product without spec categories
                                // has no selection and an empty string.
                                specDesc = specDesc.removeSuffix(" ")
                                binding.product?.apply {
                                    var key = ""
                                    // Rebuilds the same colon-joined key as getSpecId to look up
                                    // the spec's price and id; categories 3 and 7 with counts 0
                                    // and 2 give "0:2".
                                    product_spec_category.forEach {
                                        key += "${specCounts[it.id]}:"
                                    }
                                    key = key.removeSuffix(":")
                                    val specId = Gson().fromJson(product_spec_ids.get(key), SpecId::class.java)
                                    // A single cart line for a direct purchase, carrying the
                                    // chosen quantity, the spec's price and id, and the
                                    // space-joined description.
                                    val product = CartProduct(-1, 1, product_id, product_images, product_name, binding.quantity, specId.product_price, specId.id, specDesc)
                                    val cart = Cart("", "", listOf(product), -1)
                                    // The order travels as a JSON list holding one cart, placed
                                    // after the "|" separator in the event string.
                                    RxBus.getInstance().send("goto_orderConfirm|${Gson().toJson(listOf(cart))}")
                                    this@ProductDetailFragment.dialog?.dismiss()
                                }
                            }
                        }
                    } else {
                        // The first tap only opens the dialog; the order is built on a later tap
                        // while it is showing.
                        dialog?.show()
                    }
                }
            }
            R.id.tv_cart -> {
                if (TextUtils.isEmpty(AppConfig.deviceId)) {
                    RxBus.getInstance().send("goto_signIn")
                    return
                }
                if (dialog != null && binding.product != null) {
                    if (dialog!!.isShowing) {
                        val specId = getSpecId()
                        when {
                            TextUtils.isEmpty(specId) -> {
                                context?.toast("请选择规格")
                                return
                            }
                            else -> {
                                val params: MutableMap<String, String> = HashMap()
                                // The device id was checked non-empty above and serves as the
                                // token.
                                params["token"] = AppConfig.deviceId!!
                                params["product_id"] = "$productId"
                                params["product_spec_id"] = specId
                                params["product_number"] = "${binding.quantity}"
                                // The response is handled on the main thread by
                                // ProductDetailRequestCallback, which is given this fragment.
                                RetrofitClient.service.put_to_cart(params)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(ProductDetailRequestCallback(this))
                            }
                        }
                    } else {
                        dialog?.show()
                    }
                }
            }
        }
    }

    private fun requestInfo() {
        val params = HashMap<String, String>()
        // Needs the "id" argument from newInstance, because productId is force-unwrapped; the
        // response goes to ProductDetailLoader on the main thread.
        params["product_id"] = productId!!
        RetrofitClient.service.product_info(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProductDetailLoader(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("id")?.let {
            productId = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding: FragmentProductDetailBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_product_detail, container, false, bindingComponent
        )

        binding = dataBinding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // Builds the key of the selected spec options, shows its stock and price in the dialog
    // and returns the matching spec id, or an empty string when no spec matches.
    fun getSpecId(): String {
        var key = ""
        binding.product?.apply {
            // If two categories exist but specCounts holds only one entry, the sizes differ, so
            // the dialog shows the product-level stock and price and the empty key is returned.
            if (specCounts.size() == product_spec_category.size) {
                product_spec_category.forEach {
                    key += "${specCounts[it.id]}:"
                }
                // Drops the trailing colon; the branch only runs when every category has a count,
                // so the key is empty only when there are no categories.
                key = key.removeSuffix(":")
                if (product_spec_ids.has(key)) {
                    val specId = Gson().fromJson(product_spec_ids.get(key), SpecId::class.java)
                    dialog?.findViewById<TextView>(R.id.tv_stock)?.text = "库存（${specId.stock}）"
                    dialog?.findViewById<TextView>(R.id.tv_price)?.text = "￥${specId.product_price}"
                    // Clamps quantity to stock: a quantity of 5 with stock 3 becomes 3, and any
                    // quantity above 1 with stock 0 becomes 1; a quantity of 1 is left unchanged
                    // even when there is no stock.
                    if (binding.quantity > 1 && specId.stock < 1) {
                        binding.quantity = 1
                        dialog?.findViewById<TextView>(R.id.tv_quantity)?.text = binding.quantity.toString()
                        context?.toast("库存不足")
                    } else if (binding.quantity > 1 && binding.quantity > specId.stock) {
                        binding.quantity = specId.stock
                        dialog?.findViewById<TextView>(R.id.tv_quantity)?.text = binding.quantity.toString()
                        context?.toast("库存不足")
                    }
                    // The caller gets the spec's numeric id as a string, not the lookup key.
                    key = specId.id.toString()
                } else {
                    // No spec matches the full key, so the dialog shows zero stock and the base
                    // price, and the empty result makes both callers show the selection toast.
                    dialog?.findViewById<TextView>(R.id.tv_stock)?.text = "库存（0）"
                    dialog?.findViewById<TextView>(R.id.tv_price)?.text = "￥${product_price}"
                    key = ""
                }
            } else {
                dialog?.findViewById<TextView>(R.id.tv_stock)?.text = "库存（${stock}）"
                dialog?.findViewById<TextView>(R.id.tv_price)?.text = "￥${product_price}"
            }
        }
        return key
    }
}
