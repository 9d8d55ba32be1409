/*
 * Shows an order confirmation screen built from a JSON cart list that is passed in as an argument.
 * onCreate parses that JSON into carts and a flat cartProducts list. onCreateView inflates the
 * binding, and onActivityCreated then fills the product list, shows a local total, asks the server
 * for the real pay amount and loads the default address. The submit click sends the same per-cart
 * product structure to order_submit. Bus strings arriving in accept close the screen after payment
 * or set the chosen address, so onCreate and onCreateView must both run before onActivityCreated
 * touches the lists and the binding.
 */
package com.telnevel.yonglian.module.main.shop.order

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Address
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Cart
import com.telnevel.yonglian.base.CartProduct
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentOrderConfirmBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import app.rxbus.RxBus
import app.order.ui.AddressCallback
import app.order.ui.CartProductAdapter as OrderProductAdapter
import app.order.ui.OrderConfirmCheckedListener
import app.order.ui.OrderConfirmResultCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.text.DecimalFormat
import java.util.HashMap

class OrderConfirmFragment : BaseFragment(), View.OnClickListener {

    private val listHelper = AppExecutors()
    private var binding by autoCleared<FragmentOrderConfirmBinding>(this)
    private var dataBindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    private var adapter by autoCleared<OrderProductAdapter>(this)

    /**
     * carts keeps the parsed groups in their order for building request parameters, while
     * cartProducts is every product from all of them, used for the list and the local total.
     */
    val carts = mutableListOf<Cart>()
    val cartProducts = mutableListOf<CartProduct>()

    /**
     * Stays true unless some parsed cart has user_id -1, and is sent as is_from_cart when the
     * order is submitted.
     */
    var fromCart = true

    companion object {
        /**
         * The argument must be a JSON array of Cart objects; if it is empty or fails to parse,
         * onCreate logs the error and both lists stay empty.
         */
        fun newInstance(cartData : String) = OrderConfirmFragment().apply {
            arguments = Bundle().apply {
                putString("cartData", cartData)
            }
        }

        /**
         * Gives code outside the fragment the private binding through the same delegated property,
         * so it is usable only while that property holds a value.
         */
        fun bindingOf(fragment: OrderConfirmFragment) = fragment.binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopPadding(binding.clBar)
        val clickViews = arrayOf(binding.ivBack, binding.llSelect, binding.tvSubmit)
        for (v in clickViews){
            v.setOnClickListener(this)
        }
        val productAdapter = OrderProductAdapter(dataBindingComponent, listHelper)
        adapter = productAdapter
        binding.rvProduct.setAdapter(productAdapter)
        // cartProducts was filled in onCreate, so the list shows every product from every parsed
        // cart at once.
        productAdapter.submitList(cartProducts as List<Any>)
        // Placeholder values until the pay info response arrives, which may replace all three.
        binding.setShowPoint(true)
        binding.setScoreAmount("0")
        binding.setRemark("")
        binding.sPoint.setOnCheckedChangeListener(OrderConfirmCheckedListener(this))

        // Reads the point switch, so it has to run after the view exists; here the switch is still
        // in its initial state.
        loadPayAmount()

        // Sets a local total right away, which a later pay info response with code 1 replaces.
        // Example: price "12.5" times 2 plus "3" times 1 gives 28.0, shown as "28.00".
        if (cartProducts.isNotEmpty()) {
            var total = 0.0
            for (p in cartProducts){
                total += p.product_price.toDouble()* p.product_number.toDouble()
            }
            binding.setPayAmount(DecimalFormat("0.00").format(total))
        }
        RetrofitClient.service.read_default_address(AppConfig.deviceId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddressCallback(this))
    }

    override fun onClick(v: View) {
        when (v.id){
            R.id.iv_back->{
                activity?.onBackPressed()
            }
            R.id.ll_select->{
                // The address picked on the other screen comes back through accept as a
                // "fun_addressSelected|" string.
                RxBus.get().post("goto_address|1")
            }
            R.id.tv_submit->{
                val params = HashMap<String,String>()
                params["token"] = AppConfig.deviceId!!
                // Without an address only a toast is shown and no request is sent.
                if (binding.address == null){
                    context?.toast("请选择收货地址")
                } else{
                    params["address_id"] = binding.address!!.id.toString()
                    params["is_use_score"] = if (binding.sPoint.isChecked) "1" else "0"
                    params["is_from_cart"] = if (fromCart) "1" else "0"
                    // Builds one inner array per cart, holding an object with product_id,
                    // product_number and product_spec_id for each product, in the same shape that
                    // loadPayAmount sends.
                    val all = JsonArray()
                    for (item in carts){
                        val jsonItem = JsonArray()
                        for (product in item.product_list){
                            val jp = JsonObject()
                            jp.addProperty("product_id",product.product_id)
                            jp.addProperty("product_number",product.product_number)
                            jp.addProperty("product_spec_id",product.product_spec_id)
                            jsonItem.add(jp)
                        }
                        all.add(jsonItem)
                    }
                    params["products"] = Gson().toJson(all)
                    // remark is sent only when the user entered text.
                    if (!TextUtils.isEmpty(binding.remark))
                        params["remark"] = binding.remark.toString()
                    RetrofitClient.service.order_submit(params)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(OrderConfirmResultCallback(this))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the view is created, so the lists are complete by the time onActivityCreated
        // builds the adapter.
        val cartData = arguments?.getString("cartData")
        if (!TextUtils.isEmpty(cartData)) {
            try {
                val cartList: List<Cart> = Gson().fromJson(cartData, object : TypeToken<List<Cart>>() {}.type)
                for (item in cartList) {
                    // A cart with no products adds nothing to the list but is still kept in carts,
                    // so it becomes an empty inner array in the request parameters.
                    if (!item.product_list.isEmpty())
                        cartProducts.addAll(item.product_list)
                    // a cart with user_id -1 was not taken from the shopping cart
                    if (item.user_id == -1){
                        fromCart = false
                    }
                }
                // carts is filled only after the loop completes, so if fromJson throws, the
                // exception is logged and both lists remain empty.
                carts.addAll(cartList)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_confirm, container, false, dataBindingComponent)
        return binding.root
    }

    /**
     * Rebuilds the parameters from carts and the switch on each call, so calling it again after
     * the switch changes fetches amounts for the new choice.
     */
    fun loadPayAmount(){
        //请求支付金额
        val params = HashMap<String,String>()
        params["token"] = AppConfig.deviceId!!
        params["is_use_score"] = if (binding.sPoint.isChecked) "1" else "0"
        val all = JsonArray()
        for (item in carts){
            val jsonItem = JsonArray()
            for (product in item.product_list){
                val jp = JsonObject()
                jp.addProperty("product_id",product.product_id)
                jp.addProperty("product_number",product.product_number)
                jp.addProperty("product_spec_id",product.product_spec_id)
                jsonItem.add(jp)
            }
            all.add(jsonItem)
        }
        params["products"] = Gson().toJson(all)
        RetrofitClient.service.getProductPayinfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseObserver<BaseJson<*>>(){
                    override fun onNext(t: BaseJson<*>) {
                        // Only code 1 with data counts as success; data is read as an object with
                        // string fields pay_amount, score_amount and score_cost, and score_cost
                        // "0" hides the point row.
                        if (t.code == 1 && t.data != null) {
                            binding.setPayAmount((t.data as JsonObject).get("pay_amount").asString)
                            binding.setScoreAmount((t.data as JsonObject).get("score_amount").asString)
                            binding.setShowPoint((t.data as JsonObject).get("score_cost").asString != "0")
                        } else {
                            // Any other response shows the server's msg and leaves the amounts
                            // unchanged.
                            context?.toast(t.msg)
                        }
                    }
                })
    }

    /**
     * Matches the exact string for a paid order and a prefix for an address. The second
     * "|"-separated piece is parsed as Address JSON, and a parse failure is only logged, leaving
     * the current address in place.
     */
    override fun accept(t: String) {
        when {
            t.equals("global_paySuccess") -> {
                activity?.onBackPressed()
            }
            t.startsWith("fun_addressSelected") -> {
                try {
                    val address = Gson().fromJson(t.split("|")[1], Address::class.java)
                    binding.setAddress(address)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
    }

}
