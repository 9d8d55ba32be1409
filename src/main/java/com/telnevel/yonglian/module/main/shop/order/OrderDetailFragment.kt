/*
 * Shows one shop order's details. The order number arrives through the fragment arguments. The
 * view is inflated with a binding component that loads images. After the activity is created, the
 * order is fetched from the server and bound to the view, with one inflated row per product.
 * Clicks are routed by view id to go back, cancel the order, confirm receipt or post a payment
 * request on the event bus. A "global_paySuccess" event reloads the order. Every request sends the
 * device id as token plus the order number, and both must be non-null by then.
 */
package com.telnevel.yonglian.module.main.shop.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.OrderDetail
import app.ui.binding.OrderDetailBinding as FragmentOrderDetailBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.binding.ImageLoaderHolder
import app.order.ui.OrderDetailCancelCallback
import app.order.ui.OrderDetailUpdateCallback
import app.net.BaseObserver
import app.net.RetrofitClient
import app.rxbus.RxBus
import app.image.request.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap

class OrderDetailFragment : BaseFragment(), View.OnClickListener {

    private val bindingHolder = autoCleared<FragmentOrderDetailBinding>()
    private var binding by bindingHolder

    /**
     * Passed to DataBindingUtil.inflate so the layout's binding adapters get an ImageLoaderHolder
     * tied to this fragment.
     */
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    private var orderNo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null when the "no" key is missing; newInstance always sets it, and later
            // requests dereference it with !!.
            orderNo = it.getString("no")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = DataBindingUtil.inflate<FragmentOrderDetailBinding>(
            inflater,
            R.layout.fragment_order_detail,
            container,
            false,
            bindingComponent
        )
        binding = dataBinding
        return binding.root
    }

    /**
     * Called once the view exists and again after a successful payment. On the main thread it
     * binds the order and rebuilds the product rows from product_list.
     */
    fun loadOrderDetail() {
        val param = HashMap<String, String>()
        param["token"] = AppConfig.deviceId!!
        param["order_no"] = orderNo!!
        RetrofitClient.service.orderInfo(param)
            .observeOn(
                AndroidSchedulers
                    .mainThread()
            )
            .subscribe(object : BaseObserver<BaseJson<OrderDetail>>() {
                override fun onNext(json: BaseJson<OrderDetail>) {
                    // Skips the update once the fragment has no context, and ignores any code
                    // other than 1, which leaves the previous content on screen.
                    if (context != null && json.code == 1) {
                        binding.setOrderDetail(json.data)
                        // Clearing first keeps reloads from stacking rows: two loads of a
                        // three-product order would otherwise show six rows.
                        binding.detailLayout.removeAllViews()
                        for (product in json.data!!.product_list) {
                            // Not attached here, so detailLayout only supplies layout params; the
                            // row is added explicitly once it is filled in.
                            val detailView = layoutInflater.inflate(
                                R.layout.adapter_order_detail_row,
                                binding.detailLayout,
                                false
                            )
                            val imageView =
                                detailView.findViewById<View>(R.id.ivImage) as ImageView
                            imageView.tag = null
                            ImageLoader.with(detailView).load(product.product_image).into(imageView)
                            (detailView.findViewById(R.id.tvTitle) as TextView).text =
                                product.product_name
                            (detailView.findViewById(R.id.tvPrice) as TextView).text =
                                product.product_price
                            (detailView.findViewById(R.id.tvSpec) as TextView).text =
                                product.product_spec_name
                            (detailView.findViewById(R.id.tvCount) as TextView).text =
                                product.number.toString()
                            binding.detailLayout.addView(detailView)
                        }
                    }
                }
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopPadding(binding.rootLayout)
        // The listeners are set only for their side effect. onClick dispatches by id, so a click
        // does something only when its id matches one of the branches there.
        listOf(
            binding.statusIcon,
            binding.titleView,
            binding.dateView,
            binding.priceView
        ).map { it.setOnClickListener(this) }
        // Runs after the binding exists and the listeners are set, because the response writes
        // into binding.
        loadOrderDetail()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                activity?.onBackPressed()
            }
            R.id.tvCancel -> {
                val param = HashMap<String, String>()
                param["token"] = AppConfig.deviceId!!
                param["order_no"] = orderNo!!
                // The result, including any UI change, is handled by OrderDetailCancelCallback,
                // which is given this fragment.
                RetrofitClient.service.orderCancel(param)
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe(OrderDetailCancelCallback(this))
            }
            R.id.tvConfirm -> {
                val payParam = HashMap<String, String>()
                payParam["token"] = AppConfig.deviceId!!
                payParam["order_no"] = orderNo!!
                // Uses the same token and order_no parameters as cancel. The outcome goes to
                // OrderDetailUpdateCallback.
                RetrofitClient.service.orderReceive(payParam)
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe(OrderDetailUpdateCallback(this))
            }
            R.id.tvPay -> {
                // Posts a pipe-separated message; for example, pay_no "P1" and pay_amount "9.90"
                // give "goto_pay|P1|9.90|4". This throws if the order detail has not been loaded
                // yet.
                RxBus.getInstance()
                    .post("goto_pay|${binding.orderDetail!!.pay_no}|${binding.orderDetail!!.pay_amount}|4")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives event-bus strings. Only "global_paySuccess" is handled, by refetching the order so
     * its state reflects the payment; anything else is ignored.
     */
    override fun accept(t: String){
        when(t){
            "global_paySuccess"->{
                loadOrderDetail()
            }
        }
    }

    companion object {
        /**
         * Stores the number under "no", the same key onCreate reads back into orderNo.
         */
        fun newInstance(no: String): OrderDetailFragment {
            val fragment = OrderDetailFragment()
            val data = Bundle()
            data.putString("no", no)
            fragment.arguments = data
            return fragment
        }
    }
}
