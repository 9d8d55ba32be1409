/*
 * Shows the user's orders as a paged list under three status tabs, loaded from the server through
 * RetrofitClient. onCreateView inflates the layout. onActivityCreated then wires the click,
 * refresh and load-more listeners, gives the adapter the fragment's own orders list, and starts
 * the first load. loadOrders reads the shared page counter and the selected tab, then changes
 * orders in place and calls notifyDataSetChanged. Tab clicks and the reload events in accept set
 * page back to 1 before loading, which makes loadOrders empty the list first. Each method first
 * passes its call to PatchProxy with changeQuickRedirect and returns early when that call reports
 * the method as handled.
 */
package com.telnevel.yonglian.module.main.shop.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Order
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentOrderBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import app.order.ui.OrderAdapter
import app.order.ui.OrderListLoadMoreListener
import app.order.ui.OrderListRefreshCallback
import app.order.ui.OrderListRefreshListener
import app.order.ui.OrderListResetCallback

/**
 * Clicks on the back arrow and on the three tabs all arrive at onClick, and order events arrive as
 * strings through accept.
 */
class OrderFragment : BaseFragment() ,View.OnClickListener{
    override fun onClick(v : View){
        // When PatchProxy reports this call as supported through changeQuickRedirect, the method
        // body is skipped. Every method below opens with the same check.
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 4953,
                        arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }

        when (v.getId()) {
            R.id.iv_back -> {
                activity?.onBackPressed()
            }

            // Each tab stores its index in the binding and resets page to 1. For example, if tab 0
            // has reached page 3 and tab 1 is tapped, page 1 of finished orders is requested and
            // the old rows are cleared first.
            R.id.tv_0 -> {
                binding.setPageIndex(0)
                page = 1
                loadOrders()
            }
            R.id.tv_1 -> {
                binding.setPageIndex(1)
                page = 1
                loadOrders()
            }
            R.id.tv_2 -> {
                binding.setPageIndex(2)
                page = 1
                loadOrders()
            }
            else -> {
            }
        }
    }
    /**
     * Set in onCreateView and read by every later method, so loadOrders and the observers must
     * only run while the view exists.
     */
    private var binding : FragmentOrderBinding by autoCleared()
    /**
     * The same component is used to inflate the layout and by the adapter's rows.
     */
    var bindingComponent : DataBindingComponent = ImageLoaderHolder(this)
    val disposables = AppExecutors()
    private var adapter : OrderAdapter by autoCleared()

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        val result = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 4954,
                arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }

        // attachToRoot is false because the fragment returns the root view and does not add it to
        // the container itself.
        val binding = DataBindingUtil.inflate<FragmentOrderBinding>(
                inflater, R.layout.fragment_order, container, false, bindingComponent)
        this.binding = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState : Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 4955,
                        arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityCreated(savedInstanceState)
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4956, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        setTopPadding(binding.clBar)

        // One listener serves the back arrow and all three tabs, and onClick tells them apart by
        // view id.
        arrayOf(binding.ivBack, binding.tv0, binding.tv1, binding.tv2).forEach { it.setOnClickListener(this) }

        binding.srl.setOnRefreshListener(OrderListRefreshListener(this))
        binding.srl.setOnLoadMoreListener(OrderListLoadMoreListener(this))
        // The adapter is created with a new view, because it is held through autoCleared like the
        // binding.
        adapter = OrderAdapter(bindingComponent, disposables)
        adapter.inflater = layoutInflater
        binding.rvOrder.setAdapter(adapter)
        // The adapter receives the fragment's orders list itself. Later loads change that list in
        // place and call notifyDataSetChanged without submitting a list again.
        adapter.submitList(orders as List<Any>)
        loadOrders()
    }

    /**
     * page is 1-based and shared by the first load, tab switches, the refresh and load-more
     * listeners, and the observer, which steps it back on failure.
     */
    var page = 1
    val orders : MutableList<Order> = ArrayList<Order>()

    fun loadOrders() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4957, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        // On page 1 the old rows are removed before the request is sent, so the previous tab's
        // orders do not stay visible while the reply is pending.
        if (page == 1) {
            orders.clear()
            adapter.notifyDataSetChanged()
        }
        val args = HashMap<String, String>()
        // The `!!` throws if deviceId is still null, and no request is sent.
        args["token"] = AppConfig.deviceId!!
        args["page"] = page.toString()
        // The page size is fixed at 10 rows per request.
        args["page_size"] = 10.toString()
        args["type"] = "1"
        // The selected tab decides which order status is requested
        when (binding.pageIndex) {
            0 -> args["status"] = "unfinished"
            1 -> args["status"] = "finished"
            2 -> args["status"] = "cancelled"
        }
        // observeOn moves the callbacks to the main thread, because they touch the binding, the
        // adapter and toasts.
        RetrofitClient.service.orderList(args)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<List<Order>>>() {
                    override fun onNext(t : BaseJson<List<Order>>) {
                        if (PatchProxy.proxy(arrayOf<Any?>(t), this, changeQuickRedirect, false, 4975,
                                arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
                            return
                        }

                        val json = t
                        if (PatchProxy.proxy(arrayOf<Any?>(json), this, changeQuickRedirect, false, 4974,
                                arrayOf<Class<*>>(BaseJson::class.java), Void.TYPE).isSupported) {
                            return
                        }

                        // A null context means the fragment is no longer attached, so the reply is
                        // dropped before the binding is touched.
                        if (context == null)
                            return
                        val srl = binding.srl
                        // Only the spinner that is actually running is stopped, so one handler
                        // serves both refresh and load-more replies.
                        if (srl.state == RefreshState.Refreshing)
                            binding.srl.finishRefresh()
                        val srl1 = binding.srl
                        if (srl1.state == RefreshState.Loading)
                            binding.srl.finishLoadMore()
                        // Only code 1 with data counts as success. Any other reply shows the
                        // server's message, steps a load-more page back and leaves the list unchanged.
                        if (json.code == 1 && json.data != null) {
                            val data = json.data
                            // An empty later page steps the counter back. For example, an empty
                            // reply for page 3 sets page to 2 and shows the no-more-data toast.
                            if ((data == null || data.isEmpty()) && page > 1) {
                                if (page > 1) {
                                    page--
                                }
                                context?.toast(R.string.content_there_is_no_more_data)
                            } else {
                                val data1 = json.data
                                // An empty first page only shows a toast, because the list was
                                // already cleared when the request was sent.
                                if ((data1 == null || data1.isEmpty()) && page == 1) {
                                    context?.toast(R.string.content_no_data)
                                } else if (!json.data.isEmpty()) {
                                    // Clearing again on page 1 makes the reply replace the list
                                    // rather than add to rows from another page-1 reply that
                                    // arrived first.
                                    if (page == 1) {
                                        orders.clear()
                                    }
                                    orders.addAll(json.data)
                                }
                            }
                            // Called on every success branch, including the empty ones, so the
                            // list shown matches orders.
                            adapter.notifyDataSetChanged()
                        } else {
                            if (page > 1) page--
                            context?.toast(json.msg)
                        }
                    }

                    // A failure stops the spinners and steps a load-more page back. The list is kept.
                    override fun onError(e : Throwable) {
                        if (PatchProxy.proxy(arrayOf<Any?>(e), this, changeQuickRedirect, false, 4976,
                                arrayOf<Class<*>>(Throwable::class.java), Void.TYPE).isSupported) {
                            return
                        }

                        // The page is stepped back before the context check, so the counter stays
                        // correct even if the fragment is detached.
                        if (page > 1) page--
                        if (context == null)
                            return
                        val srl = binding.srl
                        if (srl.state == RefreshState.Refreshing)
                            binding.srl.finishRefresh()
                        val srl1 = binding.srl
                        if (srl1.state == RefreshState.Loading)
                            binding.srl.finishLoadMore()
                    }
                })

    }

    /**
     * Exact event names are matched before the prefixed action strings. Payment success and order
     * changes both reload from page 1.
     */
    override fun accept(s : String) {
        if (PatchProxy.proxy(arrayOf<Any?>(s), this, changeQuickRedirect, false, 4951, arrayOf<Class<*>>(String::class.java),
                        Void.TYPE).isSupported) {
            return
        }

        // Order actions arrive as "<action>|<order_no>"
        when {
            s == "global_paySuccess" -> {
                page = 1
                loadOrders()
            }
            s == "global_orderChange" -> {
                page = 1
                loadOrders()
            }
            s.startsWith("fun_cancelOrder") -> {
                // The text after the first "|" is used as the order number, so the string must
                // contain a "|".
                onCancelOrder(s.split("|")[1])
            }
            s.startsWith("fun_confirmOrder") -> {
                onConfirmOrder(s.split("|")[1])
            }
            else -> {
            }
        }
    }

    fun onCancelOrder(order_no : String) {
        if (PatchProxy.proxy(arrayOf<Any?>(order_no), this, changeQuickRedirect, false, 4958, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }

        val args = HashMap<String, String>()
        args["token"] = AppConfig.deviceId!!
        args["order_no"] = order_no

        // The cancel reply goes to a callback built with this fragment, which lets it act on the
        // fragment's list after the server answers.
        RetrofitClient.service.orderCancel(args)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderListRefreshCallback(this))
    }

    fun onConfirmOrder(order_no : String) {
        if (PatchProxy.proxy(arrayOf<Any?>(order_no), this, changeQuickRedirect, false, 4959, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }

        val args = HashMap<String, String>()
        args["token"] = AppConfig.deviceId!!
        args["order_no"] = order_no
        // Confirming receipt uses a different server call and a different callback than
        // cancelling, but it sends the same token and order_no arguments.
        RetrofitClient.service.orderReceive(args)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderListResetCallback(this))
    }

    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4967, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroyView()

    }

    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }
}
