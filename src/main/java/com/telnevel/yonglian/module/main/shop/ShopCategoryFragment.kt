/*
 * Shows a top-level product category list and a second list holding the children of one selected
 * category. loadCategories requests the category list. On page 1 it clears both lists, selects the
 * first returned category and fills the child list from it; on later pages it only appends
 * top-level categories. Both lists are given to their adapters once in initViews and are then
 * changed in place, followed by notifyDataSetChanged on both adapters. accept rebuilds the child
 * list when it receives a "fun_changeCategory|id" message.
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
import com.telnevel.yonglian.base.ProductCategory
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import app.ui.binding.ListPageBinding3 as FragmentShopCategoryBinding
import app.shop.product.adapter.ProductCategoryAdapter as CategoryAdapter
import app.shop.listener.ShopCategoryLoadMoreListener
import app.shop.listener.ShopCategoryRefreshListener
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers

class ShopCategoryFragment : BaseFragment() {
    // @formatter:off
    val recycledViewPool = AppExecutors()
    private var binding by autoCleared<FragmentShopCategoryBinding>()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    private var adapter0 by autoCleared<CategoryAdapter>()
    private var adapter1 by autoCleared<CategoryAdapter>()
    /**
     * A value of 1 marks a fresh load that clears both lists; onSuccess steps it back by one when
     * a later page comes back empty.
     */
    var page = 1
    /**
     * Top-level categories shown by adapter0, filled only in onSuccess.
     */
    private val categories = mutableListOf<ProductCategory>()
    /**
     * Children of one category shown by adapter1, rebuilt on page 1 and in accept.
     */
    private val subcategories = mutableListOf<ProductCategory>()
    // @formatter:on

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with bindingComponent lets the layout's binding expressions use
        // ImageLoaderHolder.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_category, container, false, bindingComponent)
        return binding.root
    }

    /**
     * initViews runs here, after onCreateView has set binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initViews() {
        // @formatter:off
        setTopPadding(binding.constraintLayout)
        // @formatter:on

        // region ==================== srl

        binding.refreshLayout.setOnRefreshListener(ShopCategoryRefreshListener(this))
        // Both listeners get this fragment, so they can call its public members such as page and
        // loadCategories.
        binding.refreshLayout.setOnLoadMoreListener(ShopCategoryLoadMoreListener(this))

        // endregion

        // region ===================== rvFirst

        adapter0 = CategoryAdapter(bindingComponent, recycledViewPool)
        // Only the top-level list is selectable; the child list only displays items.
        adapter0.selectable = true
        binding.recyclerView1.adapter = adapter0
        // The cast lets the generic adapter take the typed list.
        adapter0.submitList(categories as List<Any>)

        // endregion

        // region ===================== rvSecond

        adapter1 = CategoryAdapter(bindingComponent, recycledViewPool)
        adapter1.selectable = false
        binding.recyclerView2.adapter = adapter1
        adapter1.submitList(subcategories as List<Any>)

        // endregion

        loadCategories()
    }

    fun loadCategories() {
        // Emptying both lists before the request clears the screen at once on a fresh load.
        if (page == 1) {
            categories.clear()
            subcategories.clear()
            adapter0.notifyDataSetChanged()
            adapter1.notifyDataSetChanged()
        }
        RetrofitClient.service.product_categoryList("")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<List<ProductCategory>>>() {
                override fun onSuccess(json: BaseJson<List<ProductCategory>>) {
                    // A null context means the fragment is detached, so the reply is dropped
                    // without touching views.
                    if (context != null) {
                        // Only the indicator that is running is stopped, so the same callback
                        // serves both refresh and load more.
                        if (binding.refreshLayout.getState() === RefreshState.Refreshing) binding.refreshLayout.finishRefresh()
                        if (binding.refreshLayout.getState() === RefreshState.Loading) binding.refreshLayout.finishLoadMore()
                        if (json.code == 1 && json.data != null) {
                            // For example, if page is 3 and the reply is empty, page goes back to
                            // 2 and "no more" is shown.
                            if (json.data.isNullOrEmpty() && page > 1) {
                                if (page > 1) page--
                                if (context != null) context?.toast(R.string.no_more)
                            } else if ((json.data.isNullOrEmpty() && page == 1)) {
                                if (context != null) context?.toast(R.string.no_data)
                            } else if (!json.data.isNullOrEmpty()) {
                                if (page == 1) {
                                    categories.clear()
                                    subcategories.clear()
                                }
                                // On the first page, the first category of this reply becomes the
                                // selection and its children are loaded from categories[0]. Later
                                // pages keep the current selection and its children.
                                if (page == 1) adapter0.selectedCategoryId = json.data[0].id
                                categories.addAll(json.data)
                                // After the page-1 clear, categories[0] is json.data[0], the same
                                // category just selected.
                                if (page == 1) subcategories.addAll(categories[0].childlist)
                            }
                            adapter0.notifyDataSetChanged()
                            adapter1.notifyDataSetChanged()
                        } else {
                            // A code other than 1 or null data shows the server's message, and the
                            // lists stay as they are.
                            if (context != null) context?.toast(json.msg)
                        }
                    }
                }

                // On failure only the indicators stop; page and both lists keep their values.
                override fun onError(e: Throwable) {
                    if (context != null) {
                        if (binding.refreshLayout.getState() === RefreshState.Refreshing) binding.refreshLayout.finishRefresh()
                        if (binding.refreshLayout.getState() === RefreshState.Loading) binding.refreshLayout.finishLoadMore()
                    }
                }
            })
    }

    override fun accept(s: String) {
        if (s.contains("fun_changeCategory")) {
            // For "fun_changeCategory|12" the id is 12; a message with no part after "|" or a
            // non-numeric part throws here.
            val id = s.split("|")[1].toInt()
            subcategories.clear()
            // Children of every category with a matching id are added; if none match, the child
            // list stays empty.
            for (c in categories) {
                if (c.id == id) {
                    subcategories.addAll(c.childlist)
                }
            }
            adapter0.notifyDataSetChanged()
            adapter1.notifyDataSetChanged()
        }
    }
}
