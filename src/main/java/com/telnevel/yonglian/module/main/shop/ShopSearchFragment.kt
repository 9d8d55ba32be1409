/*
 * Shows a paged product search list, optionally limited to one category, filled from a remote
 * search endpoint. onActivityCreated wires pull-to-refresh, load-more, the keyboard search action
 * and the clear button. Each of these either resets page to 1 or advances it by one before calling
 * loadProducts. loadProducts builds the query from the category, the bound keyword and page, then
 * on the main thread replaces or extends the shared products list that the adapter displays. The
 * page counter steps back whenever a later page comes back empty or fails, so the next load-more
 * asks for that page again.
 */
package com.telnevel.yonglian.module.main.shop

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.ProductMini
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentShopSearchBinding
import com.telnevel.yonglian.module.main.shop.product.ProductAdapter
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers

class ShopSearchFragment : BaseFragment(), View.OnClickListener {

    /**
     * Despite its name this is an AppExecutors instance, used here only as a constructor argument
     * for ProductAdapter.
     */
    private val repository = AppExecutors()
    /**
     * Set in onCreate only when arguments exist; loadProducts dereferences it with !!, so a
     * fragment built without arguments throws on its first load.
     */
    private var categoryId: Int? = null
    private var binding by autoCleared<FragmentShopSearchBinding>()
    private var dataBindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    private var adapter by autoCleared<ProductAdapter>()
    /**
     * One-based number of the page most recently requested, shared by the listeners and the
     * response handlers.
     */
    var page = 1
    /**
     * The adapter is given this same list once, so in-place changes appear only after
     * notifyDataSetChanged.
     */
    private val products = mutableListOf<ProductMini>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopPadding(binding.clBar)
        listOf<View>(binding.clearButton, binding.searchIcon).forEach { it.setOnClickListener(this) }
        binding.srl.apply {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A refresh restarts from the first page, and loadProducts clears the list
                    // before requesting it.
                    page = 1
                    loadProducts()
                }
            })
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Advanced before the request; the response handlers roll it back if the page
                    // is empty or the call fails.
                    page += 1
                    loadProducts()
                }
            })
        }
        // Starting with an empty keyword lets the initial load at the end of this method send
        // name="" instead of failing the !! in loadProducts.
        binding.keyword = ""
        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is handled; returning false for other actions leaves them
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val inputMethodManager =
                        context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (inputMethodManager.isActive) {
                        inputMethodManager.hideSoftInputFromWindow(
                            binding.searchInput.windowToken,
                            0
                        )
                    }
                    // A new search always starts from the first page.
                    page = 1
                    loadProducts()
                    return true
                }
                return false
            }
        })
        adapter = ProductAdapter(dataBindingComponent, repository)
        binding.rvSearch.adapter = adapter
        // The list is submitted once; later loads mutate it rather than submitting a new one.
        adapter.submitList(products)
        loadProducts()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_button -> {
                activity?.onBackPressed()
            }

            R.id.clear_button -> {
                // Clearing resets the keyword, page and list but sends no new request.
                binding.keyword = ""
                page = 1
                products.clear()
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categoryId = it.getInt("id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_shop_search,
                container,
                false,
                dataBindingComponent
            )
        return binding.root
    }

    fun loadProducts() {
        // Clearing up front removes stale results while the first-page request is in flight.
        if (page == 1) {
            products.clear()
            adapter.notifyDataSetChanged()
        }
        val params = HashMap<String, String>()
        // For example, a categoryId of 0 omits category_id, so the search covers all categories.
        if (categoryId!! > 0)
            params["category_id"] = categoryId.toString()
        params["name"] = binding.keyword!!
        params["page"] = page.toString()
        params["page_size"] = "10"
        RetrofitClient.service.product_search(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<List<ProductMini>>>() {
                override fun onSuccess(data: BaseJson<List<ProductMini>>) {
                    // A null context means the fragment is detached, so the response is ignored.
                    if (context != null) {
                        // Stops whichever indicator started this load.
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        // Only code 1 with non-null data is treated as success; anything else goes
                        // to the message branch.
                        if (data.code == 1 && data.data != null) {
                            // For example, if page 3 returns an empty list, page drops back to 2,
                            // so the next load-more asks for page 3 again.
                            if ((data.data as? Collection<Any>).isNullOrEmpty() && page > 1) {
                                // nothing more to load: go back to the last page that had results
                                page--
                                context?.let {
                                    toast(it, R.string.nothing_more)
                                }
                            } else if ((data.data as? Collection<Any>).isNullOrEmpty() && page == 1) {
                                context?.let {
                                    toast(
                                        it,
                                        R.string.nothing_here
                                    )
                                }
                            } else if (!(data.data as Collection<Any>).isNullOrEmpty()) {
                                // Clears again in case another first-page response filled the list
                                // after the clear at the start of loadProducts.
                                if (page == 1) {
                                    products.clear()
                                }
                                products.addAll(data.data as Collection<ProductMini>)
                            }
                            // Runs for every successful branch, including both empty cases.
                            adapter.notifyDataSetChanged()
                        } else {
                            // On a server-reported failure, a load-more page is stepped back and
                            // the server's message is shown.
                            if (page > 1) page--
                            context?.let {
                                toast(it, data.msg)
                            }
                        }
                    }
                }

                // On failure the list is left unchanged and a load-more page is stepped back; the
                // refresh or load-more indicator is stopped.
                override fun onError(e: Throwable) {
                    if (page > 1) page--
                    if (context != null) {
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                    }
                }
            })
    }

    companion object {
        fun newInstance(
            categoryId: Int
        ): ShopSearchFragment {
            // Stores the category under "id", which onCreate reads back; 0 or a negative value
            // means no category filter.
            val arguments = Bundle().apply {
                putInt("id", categoryId)
            }
            return ShopSearchFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
