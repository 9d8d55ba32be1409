/*
 * Shows the shop home screen: a paged product list with pull-to-refresh and load-more, and
 * shortcut buttons that post navigation strings on RxBus. page and productList are shared by the
 * refresh, load-more and response handlers. Refresh resets page to 1, and load-more raises it
 * before calling searchProduct. searchProduct clears the list on page 1, requests ten items,
 * appends what comes back, and steps page back when a later page is empty or fails. Views are
 * wired in onActivityCreated, after onCreateView has inflated the binding, and the first page is
 * requested there.
 */
package com.telnevel.yonglian.module.main.shop.product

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
import com.telnevel.yonglian.util.autoCleared
import app.rxbus.RxBus
import app.net.BaseObserver
import app.net.RetrofitClient
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.android.schedulers.AndroidSchedulers

class ShopHomeFragment : BaseFragment(), View.OnClickListener {

    private val appExecutors = AppExecutors()
    private var binding by autoCleared<FragmentShopHomeBinding>()
    /**
     * The same binding component is used for the fragment layout and, through the adapter, for
     * every product row.
     */
    private var dataBindingComponent: DataBindingComponent =
        ImageLoaderHolder(this)
    private var adapter by autoCleared<ProductAdapter>()

    /**
     * One-based page number sent with each request; it moves up on load-more and back down when
     * that page yields nothing.
     */
    private var page = 1
    /**
     * This is the very list handed to the adapter through submitList, so later clears and appends
     * change it in place and are followed by notifyDataSetChanged.
     */
    private val productList = ArrayList<ProductMini>()

    /**
     * Each of the three shortcut ids maps to its own navigation message, and any other id is
     * ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llCategory -> {
                RxBus.getInstance().post("goto_shopCategory")
            }
            R.id.llCart -> {
                RxBus.getInstance().post("goto_shopCart")
            }
            R.id.llMy -> {
                RxBus.getInstance().post("goto_shopMy")
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_shop_home,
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
        listOf<View>(
            binding.llCategory,
            binding.llCart,
            binding.llMy
        ).forEach {
            it.setOnClickListener(this)
        }

        binding.srl.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Restarting at page 1 makes searchProduct empty the list before the new first
                // page arrives.
                page = 1
                searchProduct()
            }

        })
        binding.srl.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The page is raised before the request, and the response handlers lower it again
                // if the page brings no products.
                ++page
                searchProduct()
            }

        })

        adapter = ProductAdapter(dataBindingComponent, appExecutors)
        binding.rvProduct.adapter = adapter
        adapter.submitList(productList)

        page = 1
        searchProduct()
    }

    private fun searchProduct() {
        // On page 1 the list is emptied at once, before the response, so a refresh shows an empty
        // list until data arrives.
        if (page == 1) {
            productList.clear()
            adapter.notifyDataSetChanged()
        }

        // Each request sends the current page with a fixed page_size of 10; after the first load
        // and three load-mores it asks for page=4.
        RetrofitClient.service.product_search(HashMap<String, String>().also {
            it.put("page", page.toString())
            it.put("page_size", "10")
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseObserver<BaseJson<List<ProductMini>>>() {
            // observeOn delivers the response on the main thread, so the list and the refresh
            // layout can be touched directly.
            override fun onNext(t: BaseJson<List<ProductMini>>) {
                // A null context means the fragment is detached, so it returns before touching the
                // binding.
                if (context == null) {
                    return
                }

                // Whichever spinner started this request, refresh or load-more, is stopped before
                // the result is handled.
                if (binding.srl.state == RefreshState.Refreshing) {
                    binding.srl.finishRefresh()
                }

                if (binding.srl.state == RefreshState.Loading) {
                    binding.srl.finishLoadMore()
                }

                // Code 1 marks success; any other code takes the failure branch and shows the
                // server's msg.
                if (t.code == 1) {
                    // If page 3 comes back empty, page drops to 2, so the next load-more asks for
                    // page 3 again.
                    if ((t.data == null || t.data.isEmpty()) && page > 1) {
                        // No more items: step back to the last page that had data
                        if (page > 1) {
                            --page
                        }
                        context?.let {
                            toast(this@ShopHomeFragment.context!!, R.string.in_the_end)
                        }
                    } else if ((t.data == null || t.data.isEmpty()) && page == 1) {
                        context?.let {
                            toast(this@ShopHomeFragment.context!!, R.string.no_news)
                        }
                    } else {
                        if (t.data!!.isEmpty()) {
                            return
                        }

                        // Appending lets the list grow across pages; page 1 was already cleared
                        // before the request.
                        productList.addAll(t.data)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    // On a failure code a load-more page is stepped back, just as for an empty
                    // page, while page 1 stays at 1.
                    if (page > 1) {
                        --page
                    }
                    context?.let {
                        toast(this@ShopHomeFragment.context!!, t.msg)
                    }
                }
            }

            // On failure the spinners are stopped and a load-more page is stepped back, so the
            // next load asks for the same page again.
            override fun onError(e: Throwable) {
                // The page is stepped back before the context check, so the counter is restored
                // even when the fragment has been detached.
                if (page > 1) {
                    --page
                }
                if (context == null) {
                    return
                }

                if (binding.srl.state == RefreshState.Refreshing) {
                    binding.srl.finishRefresh()
                }

                if (binding.srl.state == RefreshState.Loading) {
                    binding.srl.finishLoadMore()
                }
            }

        })
    }
}
