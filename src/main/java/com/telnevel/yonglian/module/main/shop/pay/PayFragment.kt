/*
 * Shows the payment methods for one order and starts the payment the user picks. onCreate reads
 * the order id, amount and source type from the arguments that newInstance builds, and
 * onActivityCreated binds the list and requests the methods available for the order. Tapping pay
 * calls one of two backend endpoints, chosen by the adapter's selected id, and hands this fragment
 * to the response callback. The companion functions take a fragment and expose its adapter, start
 * an Alipay task on a new thread, send a WeChat pay request or report success. On success the back
 * stack is unwound according to the source type and a message is posted on RxBus.
 */
package com.telnevel.yonglian.module.main.shop.pay

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.PayType
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentPayBinding
import com.telnevel.yonglian.module.main.eltevan.EltevanRegistrationFragment
import com.telnevel.yonglian.module.main.shop.order.OrderConfirmFragment
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.RetrofitClient
import app.rxbus.RxBus
import app.shop.pay.ui.AlipayRunnable
import app.shop.pay.ui.PayInfoCallback
import app.shop.pay.ui.PayTypeAdapter
import app.shop.pay.ui.PayUrlCallback
import app.shop.pay.ui.PaymentListCallback
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * 支付方式选择界面
 */
class PayFragment :
    BaseFragment(), View.OnClickListener {

    private var orderId: String? = null
    private var amount: String? = null

    private var wxApi: IWXAPI? = null

    private val disposables = AppExecutors()

    private var binding by autoCleared<FragmentPayBinding>()
    private var dataBindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    private var adapter by autoCleared<PayTypeAdapter>()

    /**
     * Stays -1 only when no arguments were given, and -1 falls to the plain popBackStack branch in
     * onPaySuccess; a bundle without "type" yields 0 instead.
     */
    private var type = -1

    val payTypes: MutableList<PayType> = arrayListOf()

    /**
     * Expects "fun_wxPayBack|code|message": for "fun_wxPayBack|-2|cancelled" the code is -2 and
     * "cancelled" is toasted. Codes other than 0, -1 and -2 are ignored, and a second field that
     * is not an integer makes toInt throw.
     */
    override fun accept(t: String) {
        if(t.contains("fun_wxPayBack")) {
            val code = t.split("|")[1].toInt()
            when (code) {
                0 -> onPaySuccess() // 支付成功
                -1 -> context?.toast(t.split("|")[2])
                -2 -> context?.toast(t.split("|")[2])
            }
        }
    }

    /**
     * Shows a toast, pops the back stack according to type, then posts "global_paySuccess" on
     * RxBus.
     */
    fun onPaySuccess() {
        context?.toast("支付成功")

        // Below API 29 the FragmentManager's noteStateNotSaved is invoked reflectively so the
        // immediate pop below is not refused because state was already saved. Any reflection
        // failure is only logged, and the pop still runs.
        if (Build.VERSION.SDK_INT < 29) {
            try {
                // 反射调用 FragmentManager 的 noteStateNotSaved
                val cls: Class<*>? = this.fragmentManager?.javaClass
                val method = cls?.getMethod("noteStateNotSaved")
                method?.isAccessible = true
                method?.invoke(this.fragmentManager)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
        // 按来源类型回退返回栈
        when (type) {
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the named entry and everything above it are
            // removed. Type 0 unwinds past the registration screen, types 1 and 2 past order
            // confirmation, and types 3 and 4 past this screen's own entry.
            0 -> {
                activity?.supportFragmentManager?.let{
                    val tag = EltevanRegistrationFragment::class.java.name
                    it.run {
                        popBackStackImmediate(tag, 1)
                    }
                }
            }
            1, 2 -> {
                activity?.supportFragmentManager?.let {
                    val tag = OrderConfirmFragment::class.java.name
                    it.run { popBackStackImmediate(tag, 1) }
                }
            }
            3, 4 -> {
                activity?.supportFragmentManager?.let {
                    val tag = PayFragment::class.java.name
                    it.run { popBackStackImmediate(tag, 1) }
                }
            }
            else -> activity?.supportFragmentManager?.popBackStack()
        }

        // 发送支付完成消息
        RxBus.getInstance().post("global_paySuccess")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)

        listOf(binding.ivBack, binding.tvPay).map{
            it.setOnClickListener(this)
        }

        adapter = PayTypeAdapter(dataBindingComponent, disposables)
        binding.rvPay.adapter = adapter

        // payTypes is submitted before the payment list response arrives, so the list first shows
        // whatever payTypes holds at this point.
        adapter.submitList(payTypes)

        binding.keyword = "$amount 元"

        // Both values are forced with !!, so a missing device id or order id throws here.
        val mapParams = HashMap<String, String>()
        // 获取当前订单可用的支付方式
        mapParams["token"] = AppConfig.deviceId!!
        mapParams["unite_order_num"] = orderId!!

        // The response is delivered on the main thread to PaymentListCallback, which receives this
        // fragment.
        RetrofitClient.service.get_payment_list(mapParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PaymentListCallback(this))
    }

    /**
     * Reads the "pay_result" extra. "success", "cancel" and "fail" each produce a toast, while a
     * missing extra or any other value shows nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        data ?: return

        // 支付返回code
        val payResult = data.getStringExtra("pay_result")

        val tips = when (payResult) {
            "success" -> "云闪付支付成功"
            "cancel" -> "用户取消了云闪付支付"
            "fail" -> "云闪付支付失败！"
            else -> ""
        }

        if (!TextUtils.isEmpty(tips)) {
            context?.toast(tips)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated with dataBindingComponent so the layout's bindings use the same component that
        // is passed to the adapter.
        val binding = DataBindingUtil.inflate<FragmentPayBinding>(
                inflater,
                R.layout.fragment_pay,
                container,
                false,
                dataBindingComponent
        )

        this.binding = binding
        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> activity?.onBackPressed()
            // Id 3 requests a pay URL handled by PayUrlCallback, and id 4 requests WeChat pay
            // parameters handled by PayInfoCallback. Any other selection makes the pay button do
            // nothing.
            R.id.tv_pay -> when (adapter.selectedTypeId) {
                3 -> {
                    val mapParams = HashMap<String, String>()
                    mapParams["token"] = AppConfig.deviceId!!
                    mapParams["unite_order_num"] = orderId!!

                    RetrofitClient.service.payForAli(mapParams)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PayUrlCallback(this))
                }
                4 -> {
                    val mapParams = HashMap<String, String>()
                    mapParams["token"] = AppConfig.deviceId!!
                    mapParams["unite_order_num"] = orderId!!

                    RetrofitClient.service.payForWechat(mapParams)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(PayInfoCallback(this))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments the fields keep their defaults, and the null orderId later fails at
        // its !!.
        arguments?.run {
            orderId = getString("id")
            amount = getString("amount")
            type = getInt("type")
        }
    }

    companion object {
        fun newInstance(id: String, amount: String, type: Int): PayFragment {
            return PayFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                    putString("amount", amount)
                    putInt("type", type)
                }
            }
        }

        //通过Thread启动支付任务
        fun startPayThread(fragment: PayFragment, mOrderInfo: String) {
            // Each call starts a new plain thread for AlipayRunnable, outside the disposables
            // executors.
            val payRunnable = AlipayRunnable(fragment, mOrderInfo)
            val alipayThread = Thread(payRunnable)
            alipayThread.start()
        }

        fun getAdapterOf(fragment: PayFragment) = fragment.adapter

        //支付 成功 后, 处理的方法
        fun notifyPaySuccess(fragment: PayFragment) {
            fragment.onPaySuccess()
        }

        //通过此方法, 发起微信支付接口
        fun sendWxPayRequest(fragment: PayFragment, jo: JsonObject) {
            // The API object is created and registered once per fragment, and later requests reuse
            // it.
            if (fragment.wxApi == null) {
                fragment.wxApi = WXAPIFactory.createWXAPI(fragment.context, null)
                fragment.wxApi?.registerApp("YOUR_WECHAT_APP_ID")
            }

            // Every key must be present in jo, because a missing one makes jo[key] null and
            // asString then throws before any request is sent.
            val request = PayReq().apply {
                appId = jo["appid"].asString
                partnerId = jo["partnerid"].asString
                prepayId = jo["prepayid"].asString
                packageValue = jo["package"].asString
                nonceStr = jo["noncestr"].asString
                timeStamp = jo["timestamp"].asString
                sign = jo["sign"].asString
            }
            //进行支付
            fragment.wxApi?.sendReq(request)
        }
    }
}
