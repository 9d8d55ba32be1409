/*
 * Shows a paged product list that supports pull-to-refresh and load-more, fetching ten items per
 * request from the product search service. The refresh listener resets page to 1 and the load-more
 * listener increments it, and both then call loadProducts. loadProducts clears the shared products
 * list when on page 1 and requests that page. On the main thread it ends whichever gesture is
 * active, appends the results and notifies the adapter. A failed or rejected load-more steps page
 * back, so the next load-more asks for the same page again.
 */
package com.telnevel.yonglian.module.main.shop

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
import com.telnevel.yonglian.base.ProductMini
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentShopHomeBinding
import com.telnevel.yonglian.module.main.shop.product.ProductAdapter
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import app.rxbus.RxBus
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers

class ShopHomeFragment : BaseFragment(), View.OnClickListener {
    val dataLoader: AppExecutors = AppExecutors()
    private var binding by autoCleared<FragmentShopHomeBinding>()
    var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    /**
     * Assigned in onActivityCreated and read by loadProducts, so loadProducts must not run before
     * that assignment.
     */
    private var adapter by autoCleared<ProductAdapter>()

    /**
     * One-based page number sent to the server; for example, after a refresh and two load-mores it
     * is 3.
     */
    var page = 1
    /**
     * The single list handed to the adapter through submitList; later changes are made to it in
     * place and followed by notifyDataSetChanged.
     */
    val products = mutableListOf<ProductMini>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing bindingComponent lets the layout's binding adapters use the ImageLoaderHolder
        // created for this fragment.
        val dataBinding = DataBindingUtil.inflate<FragmentShopHomeBinding>(inflater, R.layout.fragment_shop_home, container, false, bindingComponent)
        binding = dataBinding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTopPadding(this.binding.llBar)
        // Only the search view gets this fragment as its click listener.
        listOf(this.binding.shopSearch).map { it.setOnClickListener(this) }

        this.binding.srl.setOnRefreshListener {
            page = 1
            loadProducts()
        }
        // The increment happens before the request, so every failure path below undoes it.
        this.binding.srl.setOnLoadMoreListener {
            page++
            loadProducts()
        }

        val adapter = ProductAdapter(bindingComponent, dataLoader)
        this.adapter = adapter

        binding.rvProduct.adapter = adapter
        // Submitted once; every later update mutates this same list instead of submitting a new
        // one.
        adapter.submitList(products)

        page = 1
        loadProducts()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.shopSearch -> {
                // Navigation is requested only by posting this string event; whatever receives it
                // acts on it.
                RxBus.default().send("goto_shopSearch|-1")
            }
        }
    }

    fun loadProducts() {
        // Clearing before the request empties the screen at once on refresh, even if the request
        // later fails.
        if (page == 1) {
            products.clear()
            adapter.notifyDataSetChanged()
        }

        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["page_size"] = "10"
        // Callbacks are moved to the main thread because they touch views, the adapter and the
        // products list.
        RetrofitClient.service.product_search(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<List<ProductMini>>>() {
                override fun onError(e: Throwable) {
                    // On page 1 this leaves page unchanged; on page 3 it goes back to 2, so the
                    // next load-more asks for page 3 again.
                    if (page > 1) page--
                    getContext()?.let {
                        binding.srl.let {
                            // Only the gesture actually in progress is finished: Refreshing gets
                            // finishRefresh and Loading gets finishLoadMore.
                            if (it.state == RefreshState.Refreshing) {
                                binding.srl.finishRefresh()
                            }
                            if (it.state == RefreshState.Loading) {
                                binding.srl.finishLoadMore()
                            }
                        }
                    }
                }

                override fun onSuccess(t: BaseJson<List<ProductMini>>) {
                    getContext()?.let {
                        binding.srl.let {
                            if (it.state == RefreshState.Refreshing) {
                                binding.srl.finishRefresh()
                            }
                            if (it.state == RefreshState.Loading) {
                                binding.srl.finishLoadMore()
                            }
                        }

                        // A code other than 1, or missing data, shows the server message, steps a
                        // load-more page back and leaves the list unchanged.
                        if (t.code == 1 && t.data != null) {
                            run {
                                // An empty later page means the end was reached: step back to the last page
                                if (t.data == null || t.data.isEmpty()) {
                                    // Example: page 3 comes back empty, so page becomes 2, a
                                    // no-more-data toast is shown and the list keeps its items.
                                    if (page > 1) {
                                        if (page > 1) {
                                            page--
                                        }
                                        getContext()?.let { toast(it, R.string.app_no_more_data) }
                                        return@run
                                    }
                                }

                                // An empty first page only shows a toast, because the list was
                                // already cleared before the request.
                                if ((t.data == null || t.data.isEmpty()) && page == 1) {
                                    getContext()?.let { toast(it, R.string.app_no_data) }
                                } else {
                                    if (!t.data.isEmpty()) {
                                        if (page == 1) {
                                            // A second clear on page 1 makes a refresh replace the
                                            // list rather than append to it.
                                            products.clear()
                                        }
                                        products.addAll(t.data)
                                    }
                                }
                            }
                            // This also runs after the early return@run, so the adapter is
                            // refreshed in every success case.
                            adapter.notifyDataSetChanged()
                        } else {
                            if (page > 1) page--
                            getContext()?.let { toast(it, t.msg) }
                        }
                    }
                }
            })
    }
}
