/*
 * Runs a news screen with a banner pager, a category list and a paged news list inside a
 * pull-to-refresh layout. onCreateView inflates the binding, then onActivityCreated runs initData,
 * which wires the refresh and load-more listeners, gives the adapters the shared banners,
 * categories and newsList objects, and requests categories and banners. News loads when accept
 * receives "fun_newsTab"; the responses mutate the shared lists in place and call
 * notifyDataSetChanged. pageState links the lifecycle callbacks to the banner coroutine, which
 * stops or pauses through it.
 */
package com.telnevel.yonglian.module.main.home.slide

import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil

import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.NewsBannerZpy
import com.telnevel.yonglian.base.NewsCategoryZpy
import com.telnevel.yonglian.base.NewsZpy
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentSlideNewsBinding
import app.news.detail.handlers.BannerAdapter
import app.news.detail.handlers.NewsAdapter
import app.news.detail.handlers.CategoryAdapter as NewsTypeAdapter
import app.slide.listener.NewsListCallback
import app.slide.listener.NewsLoadMoreListener2
import app.slide.listener.SlideNewsRefreshListener
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import com.scwang.smartrefresh.layout.constant.RefreshState

import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SlideNewsFragment: BaseFragment() {
    /**
     * 0 means not started or destroyed and ends the banner loop, 1 means visible so the loop
     * advances, and 2 means paused so the loop keeps waiting without advancing.
     */
    var pageState = 0

    val newsHandler = AppExecutors()

    var binding by autoCleared<FragmentSlideNewsBinding>()
    var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    var adapter0 by autoCleared<NewsTypeAdapter>()
    var adapter1 by autoCleared<NewsAdapter>()
    /**
     * Page numbers start at 1, and page 1 replaces the list. A failed or empty load of a later
     * page decrements it, so the next load-more asks for the same page again.
     */
    var page = 1
    /**
     * These lists are handed to the adapters and then changed in place, so each change must be
     * followed by a notify call.
     */
    val banners = ArrayList<NewsBannerZpy>()
    val categories = ArrayList<NewsCategoryZpy>()
    val newsList = ArrayList<NewsZpy>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = DataBindingUtil.inflate<FragmentSlideNewsBinding>(
            inflater,
            R.layout.fragment_slide_news,
            container,
            false,
            bindingComponent
        )
        binding = dataBinding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Only a paused page goes back to 1. A state of 0 stays 0, so a later banner response can
        // still start the loop.
        if (pageState == 2) {
            pageState = 1
        }
    }

    override fun onPause() {
        // State 2 keeps the banner coroutine alive but makes it skip advancing.
        pageState = 2
        super.onPause()
    }

    override fun onDestroy() {
        // State 0 makes the banner loop exit at its next check after its delay.
        pageState = 0
        super.onDestroy()
    }

    /**
     * Calls that arrive after the fragment has detached are ignored. "fun_newsTab" restarts the
     * news list from page 1.
     */
    override fun accept(t: String) {
        if (context == null) {
            return
        }

        when(t){
            "fun_newsTab" -> {
                page = 1
                loadNews()
            }
        }
    }

    fun initData(){
        binding.srl.setOnRefreshListener(SlideNewsRefreshListener(this))
        binding.srl.setOnLoadMoreListener(NewsLoadMoreListener2(this))
        val point1 = Point()
        activity!!.windowManager.defaultDisplay.getSize(point1)
        // The height is width / 16 * 9 with integer division; a width of 1080 gives 67 * 9 = 603
        // pixels.
        binding.vpNews.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, point1.x / 16 * 9)
        binding.vpNews.adapter = BannerAdapter(context!!, banners)

        val typeAdapter = NewsTypeAdapter(bindingComponent,newsHandler)
        adapter0 = typeAdapter
        binding.rvType.adapter = typeAdapter
        typeAdapter.submitList(categories)

        val adapter = NewsAdapter(bindingComponent,newsHandler)
        adapter1 = adapter
        binding.rvNews.adapter = adapter
        adapter.submitList(newsList)

        // The two requests run independently, so their responses can arrive in either order.
        loadTags()
        loadBanners()
    }

    fun loadTags() {
        RetrofitClient.service
            .read_zpy_news_type("")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NewsListCallback(this))
    }

    fun loadBanners(){
        RetrofitClient.service
            .read_zpy_banner_list_news("")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: BaseObserver<BaseJson<*>>(){
                override fun onSuccess(t: BaseJson<*>) {
                    if (context == null) {
                        return
                    }
                    // Code 1 counts as success. Any other code, or null or empty data, shows t.msg
                    // and keeps the current banners.
                    if (t.code != 1 || (t.data as Collection<*>?).isNullOrEmpty()) {
                        context?.let { toast(it, t.msg) }
                        return
                    }
                    banners.clear()
                    banners.addAll(t.data as Collection<NewsBannerZpy>)
                    binding.vpNews.adapter?.notifyDataSetChanged()
                    // The loop starts only from state 0, so a response that arrives while the
                    // state is 1 or 2 launches no second loop.
                    if (pageState == 0) {
                        startBannerLoop()
                    }
                }
            })
    }

    fun startBannerLoop() {
        // The state is set before launch so that the while condition holds on the first check.
        pageState = 1
        //页面可见时自动轮播 banner，页面销毁后停止
        GlobalScope.launch(Dispatchers.Main) {
            // Each cycle waits 3 seconds and then advances only in state 1, wrapping around. With
            // 3 banners, item 2 goes to (2 + 1) % 3 = 0.
            while (pageState != 0) {
                delay(3000)
                if (pageState == 1 && banners.isNotEmpty()) {
                    val pager = binding.vpNews
                    pager.currentItem = (pager.currentItem + 1) % banners.size
                }
            }
        }
    }

    fun loadNews(){
        // A page-1 load empties the visible list before the request returns.
        if (page == 1){
            //进行页面重置
            newsList.clear()
            adapter1.notifyDataSetChanged()
        }
        val map = HashMap<String,String>()
        map["page"] = page.toString()
        map["page_size"] = 10.toString()
        map["cate_id"] = "${adapter0.previousPosition}"
        // The token is sent only when deviceId is non-empty.
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            map["token"] = AppConfig.deviceId!!
        }
        RetrofitClient.service
            .read_zpy_list_news(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<*>>(){
                override fun onSuccess(t: BaseJson<*>) {
                    if (context == null) {
                        return
                    }
                    //关闭刷新
                    if (binding.srl.state == RefreshState.Refreshing) {
                        binding.srl.finishRefresh()
                    }
                    if (binding.srl.state == RefreshState.Loading) {
                        binding.srl.finishLoadMore()
                    }
                    // A bad code or missing data keeps the current list, steps a load-more page back
                    // and shows the server message.
                    if (t.code != 1 || t.data == null) {
                        context?.let { toast(it, t.msg) }
                        if (page > 1) page--
                        return
                    }
                    // An empty later page steps back with a network error toast. An empty first
                    // page leaves the list empty and shows a toast. Non-empty data is appended.
                    val data = t.data as Collection<*>
                    if (data.isEmpty() && page > 1) {
                        page--
                        context?.let { toast(it, R.string.err_bad_network) }
                    } else if (data.isEmpty() && page == 1) {
                        context?.let { toast(it, R.string.settings_version_is_up_to_date) }
                    } else if (data.isNotEmpty()) {
                        if (page == 1){
                            // Clearing again on page 1 makes the response replace the list rather
                            // than extend it.
                            newsList.clear()
                        }
                        newsList.addAll(data as Collection<NewsZpy>)
                    }

                    //更新该列表中的数据
                    adapter1.notifyDataSetChanged()
                }

                override fun onError(e: Throwable) {
                    // The page is rolled back before the context check, so the counter is restored
                    // even when the fragment has detached.
                    if (page > 1) page--
                    if (context == null) {
                        return
                    }
                    //关闭刷新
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
