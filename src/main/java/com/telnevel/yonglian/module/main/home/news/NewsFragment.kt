/*
 * Shows a news screen made of a banner pager, a category list and a paged news list inside a
 * pull-to-refresh layout. onCreateView inflates the binding, then onActivityCreated wires the
 * back, refresh and load-more listeners and the three adapters, and requests the categories and
 * the banners. A category change arrives through accept("fun_newsTab"), which resets page to 1 and
 * calls loadNewsList, and the refresh and load-more listeners are given the fragment itself. The
 * fields page and loadState are shared state read and written by the lifecycle callbacks and the
 * network result handlers.
 */
package com.telnevel.yonglian.module.main.home.news

import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil

import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.NewsBannerZpy
import com.telnevel.yonglian.base.NewsCategoryZpy
import com.telnevel.yonglian.base.NewsZpy
import com.scwang.smartrefresh.layout.constant.RefreshState

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.AppExecutors
import app.binding.ImageLoaderHolder
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import app.ui.binding.ViewPagerRefreshBinding
import app.news.detail.handlers.BackClickListener
import app.news.detail.handlers.BannerAdapter
import app.news.detail.handlers.CategoryAdapter
import app.news.detail.handlers.NewsAdapter
import app.news.detail.handlers.NewsAutoPlayCoroutine
import app.news.detail.handlers.NewsListCallback
import app.news.detail.handlers.NewsLoadMoreListener2
import app.news.detail.handlers.NewsRefreshListener3

class NewsFragment : BaseFragment() {

    /**
     * One instance is passed to both the category and the news adapter.
     */
    private val subscriptions = AppExecutors()

    private val bindingHolder = autoCleared<ViewPagerRefreshBinding>()
    /**
     * Passed both to the layout inflation and to each list adapter, and built with this fragment.
     */
    var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    var binding by bindingHolder

    private val typeAdapterHolder = autoCleared<CategoryAdapter>()
    var adapter0 by typeAdapterHolder

    private val newsAdapterHolder = autoCleared<NewsAdapter>()
    private var adapter1 by newsAdapterHolder

    /**
     * One-based page number sent to the server; it is stepped back when a later page comes back
     * empty or fails, so page 3 returning nothing leaves page at 2 and the next load-more asks for
     * page 3 again.
     */
    var page = 1

    val categories = arrayListOf<NewsCategoryZpy>()
    val banners = arrayListOf<NewsBannerZpy>()
    private val newsList = arrayListOf<NewsZpy>()

    /**
     * onPause moves 1 or 0 to 2, onResume moves only 2 back to 1, and loadBanners starts auto-play
     * only from 0, so a second banner load while the value is 1 or 2 launches no further
     * coroutine.
     */
    var loadState = 0   // 0: banner auto-play not started, 1: started, 2: paused

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTopMargin(binding.rlBar)

        binding.icon.setOnClickListener(BackClickListener(this))

        binding.srl.setOnRefreshListener(NewsRefreshListener3(this))
        binding.srl.setOnLoadMoreListener(NewsLoadMoreListener2(this))

        // banner height follows a 16:9 ratio of the screen width
        Point().apply {
            activity!!.windowManager.defaultDisplay.getSize(this)
            // Integer division runs before the multiply, so a 1080-pixel-wide screen gives 1080 /
            // 16 = 67, times 9 = 603 pixels of height.
            binding.vpNews.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, x / 16 * 9)
            binding.vpNews.adapter = BannerAdapter(context!!, banners)
        }

        CategoryAdapter(bindingComponent, subscriptions).apply {
            adapter0 = this
            binding.rvType.adapter = this
            submitList(categories)
        }

        NewsAdapter(bindingComponent, subscriptions).apply {
            adapter1 = this
            binding.rvNews.adapter = this
            submitList(newsList)
        }


        // Category request with an empty argument; NewsListCallback receives the result on the
        // main thread.
        RetrofitClient.api.read_zpy_news_type("").let {
            it.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NewsListCallback(this))
        }

        loadBanners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = DataBindingUtil.inflate<ViewPagerRefreshBinding>(inflater, R.layout.fragment_news, container, false, bindingComponent)
        binding = dataBinding
        return binding.root
    }

    override fun onDestroy() {
        loadState = 0
        super.onDestroy()
    }

    override fun onPause() {
        loadState = 2
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (loadState == 2)
            loadState = 1
    }

    override fun accept(t: String) {
        // Returns when the fragment is detached, before any binding or adapter access.
        if (context == null) return

        if (t == "fun_newsTab") {
            // The banner pager is visible only while the first category is selected.
            if (adapter0.selectedPosition == 0) {
                binding.vpNews.visibility = View.VISIBLE
            } else {
                binding.vpNews.visibility = View.GONE
            }
            page = 1
            loadNewsList()
        }
    }

    fun loadBanners() {
        RetrofitClient.api.read_zpy_banner_list_news("").let {
            it.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<BaseJson<List<NewsBannerZpy>>>() {
                        override fun onResult(t: BaseJson<List<NewsBannerZpy>>) {
                            if (context == null) return
                            // Only a success code with at least one banner replaces the list;
                            // otherwise the old banners stay and the server message is toasted.
                            if (t.code == 1 && !t.data.isNullOrEmpty()) {
                                banners.clear()
                                banners.addAll(t.data as Collection<NewsBannerZpy>)
                                binding.vpNews.adapter?.notifyDataSetChanged()

                                if (loadState == 0)
                                    loadAutoPlay()
                            } else {
                                context?.toast(t.msg)
                            }
                        }
                    })
        }
    }

    private fun loadAutoPlay() {
        loadState = 1
        // Runs on the main dispatcher with NewsAutoPlayCoroutine as its body, after loadState has
        // been set to 1.
        GlobalScope.launch (Dispatchers.Main, block = NewsAutoPlayCoroutine(this))
    }

    fun loadNewsList() {
        // A value of -1 stops the request before anything is cleared; otherwise this same value is
        // sent below as cate_id.
        if (adapter0.previousPosition == -1) return
        // For a first page the list is emptied at once, so the previous category's items vanish
        // before the response arrives.
        if (page == 1) {
            newsList.clear()
            adapter1.notifyDataSetChanged()
        }

        // For example page 2 of category 3 sends page=2, page_size=10 and cate_id=3, plus token
        // only when a device id is present.
        hashMapOf<String, String>().let {
            it["page"] = page.toString()
            it["page_size"] = 10.toString()
            it["cate_id"] = adapter0.previousPosition.toString()
            if (!TextUtils.isEmpty(AppConfig.deviceId))
                it["token"] = AppConfig.deviceId!!

            RetrofitClient.api.read_zpy_list_news(it).let {
                it.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseObserver<BaseJson<List<NewsZpy>>>() {
                            override fun onResult(t: BaseJson<List<NewsZpy>>) {
                                if (context == null) return
                                // Ends whichever of the refresh or load-more animations is
                                // running, so the layout returns to idle on every result.
                                if (binding.srl.state == RefreshState.Refreshing)
                                    binding.srl.finishRefresh()
                                if (binding.srl.state == RefreshState.Loading)
                                    binding.srl.finishLoadMore()

                                // With success and data: an empty later page steps page back and
                                // toasts loaded_all, an empty first page toasts no_data and keeps
                                // the already cleared list, and anything else appends, replacing
                                // the list first when page is 1.
                                if (t.code == 1 && t.data != null) {
                                    if (t.data.isNullOrEmpty() && page > 1) {
                                        if (page > 1) {
                                            page--
                                            context?.toast(R.string.loaded_all)
                                        }
                                    } else if (t.data.isNullOrEmpty() && page == 1) {
                                        context?.toast(R.string.no_data)
                                    } else {
                                        if (!t.data.isNullOrEmpty()) {
                                            if (page == 1) {
                                                newsList.clear()
                                            }
                                            newsList.addAll(t.data as Collection<NewsZpy>)
                                        }
                                    }
                                    adapter1.notifyDataSetChanged()
                                } else {
                                    // A failing code rolls the page back so the next load-more
                                    // repeats the same page.
                                    if (page > 1) page--
                                    context?.toast(t.msg)
                                }
                            }

                            override fun onError(e: Throwable) {
                                // The rollback happens before the detach check, so page stays
                                // consistent even when no view is left to update.
                                if (page > 1) page--
                                if (context == null) return
                                if (binding.srl.state == RefreshState.Refreshing)
                                    binding.srl.finishRefresh()
                                if (binding.srl.state == RefreshState.Loading)
                                    binding.srl.finishLoadMore()
                            }
                        })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
