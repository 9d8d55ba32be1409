/*
 * Shows the shopping cart grouped by seller, keeps it in step with the server and passes the
 * checked items on to order confirmation. carts is the single list behind the RecyclerView.
 * loadCart fills it a page at a time: page 1 on resume, after payment or after deletion. Each
 * change is followed by notifyDataSetChanged and a fresh total in binding.title. Pull-to-refresh
 * and load-more go through listener objects built with this fragment. Row actions arrive in accept
 * as pipe-separated strings and become server calls for quantity, check state or removal, while
 * navigation is requested by posting strings on RxBus.
 */
package com.telnevel.yonglian.module.main.shop

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Cart
import app.binding.ImageLoaderHolder
import app.common.AppConfig
import app.common.AutoClearedHelper
import app.rxbus.RxBus
import app.net.BaseObserver
import app.net.RetrofitClient
import com.telnevel.yonglian.databinding.FragmentShopCartBinding
import cart.ui.CartAdapter
import app.shop.listener.ShopCartLoadMoreCallback
import app.shop.listener.ShopCartLoadMoreListener
import app.shop.listener.ShopCartRefreshCallback
import app.shop.listener.ShopCartRefreshListener
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.DecimalFormat

class ShopCartFragment : BaseFragment(), View.OnClickListener {
    private val helper = AppExecutors()
    private var binding: FragmentShopCartBinding by AutoClearedHelper.autoCleared(this)
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    private var adapter: CartAdapter by AutoClearedHelper.autoCleared(this)
    /**
     * 1-based page of the last cart request. It is reset to 1 for a full reload and stepped back
     * by one when a later page fails or comes back empty, so the same page is asked for again next
     * time.
     */
    var page = 1
    /**
     * The same list object is handed to the adapter once in onActivityCreated. loadCart changes it
     * in place and notifies the adapter instead of submitting a new list.
     */
    val carts: MutableList<Cart> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentShopCartBinding>(
                inflater, R.layout.fragment_shop_cart, container, false, bindingComponent)
        return binding.run { root }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.run {
            setTopPadding(clBar)//沉浸式
            listOf(ivBack, tvDelete, tvSettlement).forEach { it.setOnClickListener(this@ShopCartFragment) }
            srl.run {
                setOnRefreshListener(ShopCartRefreshListener(this@ShopCartFragment))
                setOnLoadMoreListener(ShopCartLoadMoreListener(this@ShopCartFragment))
            }
            adapter = CartAdapter(bindingComponent, helper)
            adapter.inflater = layoutInflater
            rvCart.adapter = adapter
            adapter.submitList(carts as List<Any>)
        }
    }

    /** The shop's pager resumes only the page shown: the cart loads each time it becomes that page. */
    override fun onResume() {
        super.onResume()
        page = 1
        loadCart()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvDelete -> {
                if (carts.isNotEmpty()) {
                    val list: MutableList<String> = mutableListOf()
                    // Collects the cart_id of every product of every seller, checked or not, each
                    // followed by a comma.
                    carts.forEach { cart -> cart.product_list.forEach { list.add(it.cart_id.toString() + ",") } }
                    var str = ""
                    list.forEach { str += it }
                    // Drops the final comma, so "3,7," becomes "3,7". The list holds at least one
                    // entry only if some seller has products; a seller-only list leaves str empty
                    // and nothing is deleted.
                    if (str.isEmpty()) return
                    str = str.substring(0, str.length - 1)
                    deleteCart(str)
                }
            }
            R.id.tvSettlement -> {
                // deviceId is also the token of every request in this class; when it is empty,
                // settlement becomes a sign-in request on the bus.
                if (TextUtils.isEmpty(AppConfig.deviceId)) {
                    RxBus.getDefault().post("goto_signIn")
                    return
                }
                if (carts.isEmpty()) {
                    context?.let { toast(it, "购物车是空的") }
                    return
                }
                // Builds per-seller copies holding only checked products and leaves out sellers
                // with none; the objects in carts are not changed. If nothing is checked, the list
                // is empty and "goto_orderConfirm|[]" is still posted.
                val cartList: MutableList<Cart> = mutableListOf()
                carts.forEach {
                    val cart = Cart(it.avatar, it.nickname, arrayListOf(), it.user_id)
                    it.product_list.forEach { p ->
                        if (p.is_checked == 1) cart.product_list += p
                    }
                    if (cart.product_list.size > 0) cartList.add(cart)
                }
                val str = Gson().toJson(cartList)
                RxBus.getDefault().post("goto_orderConfirm|$str")
            }
        }
    }

    /**
     * Dispatches bus messages by keyword, with any further fields separated by "|". Matching uses
     * contains, so the keyword may appear anywhere in the message.
     */
    override fun accept(t: String) {
        if (t == "global_paySuccess") {
            page = 1
            loadCart()
        } else if (t.contains("fun_updateCount")) {
            updateTotalPrice()
            t.split("|").also {
                updateItemsNum(it[1], it[2], it[3])
            }
        } else if (t.contains("fun_updateCheck")) {
            updateTotalPrice()
            updateItemsCheck(t.split("|")[1])
        } else if (t.contains("fun_deleteProduct")) {
            // Removing a single item waits for confirmation; the id after "|" goes straight to
            // deleteCart.
            AlertDialog.Builder(context)
                    .setTitle("是否移除商品？")
                    .setPositiveButton("移除") { dialog, _ ->
                        dialog.dismiss()
                        deleteCart(t.split("|")[1])
                    }
                    .setNegativeButton("取消", null)
                    .create()
                    .show()
        }
    }

    fun loadCart() {
        // A reload from page 1 empties the list and the screen at once, before the response
        // arrives.
        if (page == 1) {
            carts.clear()
            adapter.notifyDataSetChanged()
        }
        val paramMap: MutableMap<String, String> = HashMap()
        paramMap["token"] = AppConfig.deviceId.toString()
        paramMap["page"] = page.toString()
        RetrofitClient.instance.service.read_cart_list(paramMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<List<Cart>>>() {
                    override fun onSuccess(baseJson: BaseJson<List<Cart>>) {
                        // Skips all UI work once the fragment has no context.
                        this@ShopCartFragment.context?.run {
                            // Stops whichever of the refresh or load-more indicators is running.
                            if (binding.srl.state == RefreshState.Refreshing) binding.srl.finishRefresh()
                            if (binding.srl.state == RefreshState.Loading) binding.srl.finishLoadMore()
                            if (baseJson.code == 1 && baseJson.data != null) {
                                // An empty later page means the end was reached, so page goes back
                                // one. An empty page 1 falls through and leaves the list empty.
                                if (baseJson.data.isNullOrEmpty() && page > 1) {
                                    if (page > 1) page--
                                    this@ShopCartFragment.toast(this, R.string.nomoredata)
                                } else {
                                    if (!baseJson.data.isNullOrEmpty()) {
                                        // Page 1 replaces the contents; later pages append.
                                        if (page == 1) carts.clear()
                                        carts.addAll(baseJson.data)
                                    }
                                }
                                adapter.notifyDataSetChanged()
                            } else {
                                // A refused response also rolls page back, so a failed load-more
                                // can be retried with the same number.
                                if (page > 1) page--
                                this@ShopCartFragment.toast(this, baseJson.msg)
                            }
                            // Runs after every response that reaches a context, refused ones
                            // included.
                            updateTotalPrice()
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Network failures roll page back and stop the indicators without a
                        // message; carts keeps what it had.
                        if (page > 1) page--
                        this@ShopCartFragment.context?.run {
                            if (binding.srl.state == RefreshState.Refreshing) binding.srl.finishRefresh()
                            if (binding.srl.state == RefreshState.Loading) binding.srl.finishLoadMore()
                        }
                    }
                })
    }

    fun updateItemsNum(item: String, product: String, num: String) {
        //更新对应商品次数  服务接口
        val paramMap: MutableMap<String, String> = HashMap()
        // deviceId must be set here: !! throws on null, whereas loadCart sends it through
        // toString.
        paramMap["token"] = AppConfig.deviceId!!
        paramMap["product_id"] = item
        paramMap["product_spec_id"] = product
        paramMap["product_number"] = num
        RetrofitClient.instance.service.put_cart_info(paramMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShopCartLoadMoreCallback(this))
    }

    /**
     * cardId is a comma-separated list of cart ids, sent wrapped in brackets, so "3,7" becomes
     * "[3,7]". The server's message is shown either way. Only code 1 triggers a reload from page
     * 1, which redraws the list and the total.
     */
    private fun deleteCart(cardId: String) {
        val paramMap: MutableMap<String, String> = HashMap()
        paramMap["token"] = AppConfig.deviceId!!
        paramMap["cart_id_list"] = "[$cardId]"
        RetrofitClient.instance.service.orderCart_delete_cart_pro(paramMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<Any>>() {
                    override fun onSuccess(baseJson: BaseJson<Any>) {
                        this@ShopCartFragment.context?.run {
                            this@ShopCartFragment.toast(this, baseJson.msg)
                            if (this@ShopCartFragment.context != null && baseJson.code == 1) {
                                page = 1
                                loadCart()
                            }
                        }
                    }
                })
    }

    /**
     * 刷新购物车列表状态
     */
    private fun updateItemsCheck(str: String) {
        //更新对应商品是否选中 服务接口
        val paramMap: MutableMap<String, String> = HashMap()
        paramMap["token"] = AppConfig.deviceId!!
        // Uses the same bracket format as deleteCart, so "4,9" is sent as "[4,9]".
        paramMap["cart_id_list"] = "[$str]"
        RetrofitClient.instance.service.check_cart_info(paramMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShopCartRefreshCallback(this))
    }

    /**
     * Sums price times quantity over the checked products of all sellers: 12.5 × 2 plus 3 × 1
     * gives 28.0, shown as "28.00". A cart with nothing checked also ends at "0.00".
     */
    private fun updateTotalPrice() {
        if (carts.isNotEmpty()) {
            var total = 0.0
            carts.forEach {
                it.product_list.forEach { p ->
                    if (p.is_checked == 1) {
                        total += p.product_price.toDouble() * (p.product_number.toDouble())
                    }
                }
            }
            //DecimalFormat 保留两位小数
            binding.title = DecimalFormat("0.00").format(total)
        } else {
            // An empty cart skips the loop and shows zero directly.
            binding.title = "0.00"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
