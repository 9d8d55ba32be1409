/*
 * Shows a paged shopping cart with pull-to-refresh and load-more, keeps a running total of checked
 * items, and sends quantity and check changes to the server. cartList() fills the shared cartList:
 * it clears the list on page 1, appends each page the server returns, and notifies the adapter,
 * which was given that same list at setup. Messages passed to accept recompute the total from
 * cartList and then send one update request. The load-more listener advances page before fetching,
 * and page is rolled back when a later page comes back empty, rejected or failed.
 */
package com.telnevel.yonglian.module.main.shop.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Cart
import com.telnevel.yonglian.binding.FragmentDataBindingComponent
import com.telnevel.yonglian.databinding.FragmentShopCartBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.DecimalFormat
import java.util.HashMap

class ShopCartFragment : BaseFragment(), View.OnClickListener {
    private val appExecutors: AppExecutors = AppExecutors()
    private var binding by autoCleared<FragmentShopCartBinding>()
    private var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)
    private var adapter by autoCleared<CartAdapter>()
    /**
     * One-based page number sent with each list request; refresh resets it to 1 and load-more
     * increments it before fetching.
     */
    private var page = 1
    /**
     * The adapter holds this list. It is changed in place and followed by notifyDataSetChanged, so
     * the adapter and updateAmount read the same items.
     */
    private val cartList = mutableListOf<Cart>()

    /*
    * 刷新价格总计，请求服务器刷新购物车
    * 消息格式: fun_updateCount|id|specId|count 或 fun_updateCheck|id
    * */
    override fun accept(t: String) {
        // Parts are read by fixed index after splitting on '|', so a message must carry every
        // field of its format. For fun_updateCount, parts 1 to 3 become id, specId and count.
        when {
            t.contains("fun_updateCount") -> {
                // The total is recomputed from cartList before the request goes out and does not
                // wait for the server's reply.
                updateAmount()
                t.split("|").let {
                    updateCount(it[1], it[2], it[3])
                }
            }
            t.contains("fun_updateCheck") -> {
                updateAmount()
                t.split("|").let {
                    updateCheck(it[1])
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> activity?.onBackPressed()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_shop_cart,
                container,
                false,
                dataBindingComponent
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView() {
        setTopPadding(binding.clBar)

        binding.srl.setOnRefreshListener {
            page = 1
            cartList()
        }
        binding.srl.setOnLoadMoreListener {
            page++
            cartList()
        }

        adapter = CartAdapter(
                dataBindingComponent,
                appExecutors
        )
        adapter.inflater = layoutInflater
        binding.rvCart.adapter = adapter
        // The adapter receives the fragment's own cartList instance, which later loads fill in
        // place.
        adapter.submitList(cartList)

        // The first load runs with page still 1, so it starts from an empty list.
        cartList()
    }

    /*
    * 计算已勾选商品的总价
    * */
    private fun updateAmount() {
        // On an empty list the title is left unchanged. A refresh that returns nothing therefore
        // keeps the previous total on screen.
        if (cartList.isNotEmpty()) {
            var total = 0.0
            for (cart in cartList) {
                for (product in cart.product_list) {
                    if (product.is_checked == 1) {
                        // For example, a checked product priced 12.5 with number 2 adds 25.0, and
                        // a total of 25.0 is shown as "25.00".
                        total += product.product_price.toDouble() * product.product_number.toDouble()
                    }
                }
            }
            binding.title = DecimalFormat("0.00").format(total)
        }
    }

    private fun cartList() {
        // Clearing on page 1 keeps a refresh from appending to the items already loaded.
        if (page == 1) {
            cartList.clear()
            adapter.notifyDataSetChanged()
        }

        val map = HashMap<String, String>()
        // toString() sends the text "null" when deviceId is null. The update requests below use !!
        // and throw in that case instead.
        map["token"] = AppConfig.deviceId.toString()
        map["page"] = page.toString()
        RetrofitClient.service.read_cart_list(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<List<Cart>>>() {
                    override fun onNext(t: BaseJson<List<Cart>>) {
                        context?.run {
                            // The same callback serves both refresh and load-more, so whichever
                            // indicator is running is stopped.
                            if (binding.srl.state == RefreshState.Refreshing) binding.srl.finishRefresh()
                            if (binding.srl.state == RefreshState.Loading) binding.srl.finishLoadMore()
                            if (t.code == 1) {
                                // An empty later page rolls page back, so the next load-more asks
                                // for the same page again. An empty first page only shows a
                                // message.
                                if (t.data.isNullOrEmpty() && page > 1) {
                                    if (page > 1) page--
                                    toast(this, R.string.in_the_end)
                                } else if (t.data.isNullOrEmpty() && page == 1) {
                                    toast(this, R.string.no_news)
                                } else if (t.data!!.isNotEmpty()) {
                                    cartList.addAll(t.data!!)
                                    adapter.notifyDataSetChanged()
                                }
                            } else {
                                // A non-success code also rolls back a load-more page before the
                                // server message is shown.
                                if (page > 1) page--
                                toast(this, t.msg)
                            }
                            // The total is recomputed after every reply that reaches this point,
                            // including empty ones.
                            updateAmount()
                        }
                    }

                    override fun onError(e: Throwable) {
                        // On failure a load-more page is rolled back, so the next load-more asks
                        // for it again, and the spinner is stopped.
                        if (page > 1) page--
                        context?.run {
                            if (binding.srl.state == RefreshState.Refreshing) binding.srl.finishRefresh()
                            if (binding.srl.state == RefreshState.Loading) binding.srl.finishLoadMore()
                        }
                    }
                })
    }

    /**
     * The reply is only shown as a toast. The local cartList is not changed here.
     */
    private fun updateCount(id: String, specId: String, count: String) {
        val map = HashMap<String, String>()
        map["token"] = AppConfig.deviceId!!
        map["product_id"] = id
        map["product_spec_id"] = specId
        map["product_number"] = count
        RetrofitClient.service.put_cart_info(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<Int>>() {
                    override fun onNext(t: BaseJson<Int>) {
                        context?.run {
                            toast(this, t.msg)
                        }
                    }
                })
    }

    private fun updateCheck(id: String) {
        val map = HashMap<String, String>()
        map["token"] = AppConfig.deviceId!!
        // The id is wrapped as a one-element bracketed list, so id "42" is sent as "[42]".
        map["cart_id_list"] = "[$id]"
        RetrofitClient.service.check_cart_info(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<Int>>() {
                    override fun onNext(t: BaseJson<Int>) {
                        context?.run {
                            toast(this, t.msg)
                        }
                    }
                })
    }
}
