/*
 * Shows a home screen: a pull-to-refresh, paged list of headlines whose header holds a horizontal
 * recommend list, plus an auto-scrolling ad banner moved into the headline adapter.
 * onActivityCreated builds both adapters, then refreshView loads banners and page 1 of headlines,
 * and every successful headline load reloads the recommend list. loadUser stores the account in
 * AppConfig and preferences, then restyles the screen without reloading it. lifecycleState is
 * shared between the lifecycle callbacks and a background scroll loop: 0 means stopped, 1 running
 * and 2 paused. accept reacts to string events for edition, sign-in and follow changes.
 */
package com.telnevel.yonglian.module.main.home.slide

import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Headline
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.HomeJson
import com.telnevel.yonglian.base.Recommend
import com.telnevel.yonglian.base.User
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentSlideHomeBinding
import app.home.mechanism.menu.AdPagerAdapter as BannerPagerAdapter
import com.telnevel.yonglian.module.main.home.HeadlineAdapter
import app.home.channel.RecommendAdapter
import com.telnevel.yonglian.util.AdHelper
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.rxbus.RxBus
import app.image.request.ImageLoader as GlideApp
import app.net.BaseObserver
import app.net.RetrofitClient
import com.scwang.smartrefresh.layout.constant.RefreshState
import cn.jzvd.Jzvd
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.HashMap

class SlideHomeFragment : BaseFragment() {
    /**
     * Passed into both adapters' constructors, so they share this one instance.
     */
    private val disposables = AppExecutors()
    /**
     * Assigned in onCreateView, so every method that reads it must run after the view exists.
     */
    var binding by autoCleared<FragmentSlideHomeBinding>()
    private var dataBindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    private var adapter1 by autoCleared<HeadlineAdapter>()
    private var adapter2 by autoCleared<RecommendAdapter>()
    /**
     * One-based headline page. Load-more raises it before the request, and loadHeadlines lowers it
     * again on an empty page, a failure code or an error, so a failed load does not skip a page.
     */
    var page = 1
    /**
     * Set to 1 by startAutoScroll, 2 by onPause, back to 1 by onResume and 0 by onDestroy.
     * loadBanners starts scrolling only while it is 0.
     */
    var lifecycleState = 0
    /**
     * Nonzero once startAutoScroll has launched its loop, so the loop starts once per fragment
     * instance.
     */
    private var bannerStarted = 0
    // Placeholder rows; the last argument marks the row type
    private val headerPlaceholder: Headline = Headline("", "", arrayListOf(), "", 0, "", 0, 0, 0, 0, 0, "", arrayListOf(), 0, 1, 0, "", "", 0, 0, "", "", 0, "", "", "", "", 0, -2)
    private val footerPlaceholder: Headline = Headline("", "", arrayListOf(), "", 0, "", 0, 0, 0, 0, 0, "", arrayListOf(), 0, 1, 0, "", "", 0, 0, "", "", 0, "", "", "", "", 0, -1)
    /**
     * Changed in place, followed by notifyDataSetChanged on adapter1, which received this list in
     * onActivityCreated.
     */
    private val headlines = arrayListOf<Headline>()
    private val recommends = arrayListOf<Recommend>()
    /**
     * Kept index-for-index with bannerViews, so a pager position selects both the page and its
     * title.
     */
    private val bannerAds = arrayListOf<HomeAD>()
    val bannerViews = arrayListOf<ImageView>()

    /**
     * Page 1 resets the list to just the header placeholder and saves the current time in whole
     * seconds as "topTime". For example, 12345678 ms is stored as "12345". Later pages send that
     * saved value as visit_time.
     */
    fun loadHeadlines() {
        if (page == 1) {
            headlines.clear()
            if (headlines.isEmpty()) headlines.add(headerPlaceholder)
            adapter1.notifyDataSetChanged()
            val instance = java.util.Calendar.getInstance()
            setSpf("topTime", instance.timeInMillis.div(1000).toString())
        }
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["page_size"] = 10.toString()
        val token = AppConfig.deviceId
        // The token is sent only when a device id is present.
        if (!TextUtils.isEmpty(token)) map["token"] = token!!
        val visitTime = getSpf("topTime", "") as String
        if (page > 1 && !TextUtils.isEmpty(visitTime)) {
            map["visit_time"] = visitTime
        }
        RetrofitClient.service
                .hotTop(map)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<HomeJson<*>>() {
                    override fun onNext(t: HomeJson<*>) {
                        // A null context means the fragment is detached, so the response is
                        // dropped.
                        context ?: return
                        // Closes whichever indicator, refresh or load-more, started this request.
                        if (binding.srl.state == RefreshState.Refreshing) binding.srl.finishRefresh()
                        if (binding.srl.state == RefreshState.Loading) binding.srl.finishLoadMore()
                        if (t.code == 1 && t.data != null) {
                            // An empty later page rolls page back and shows a resource string. The
                            // list is left as it was.
                            if (page > 1 && (t.data as Collection<*>?).isNullOrEmpty()) {
                                if (page > 1) page--
                                toast(context!!, 2131820803)
                            } else if (((t.data as Collection<*>).isNotEmpty() && page == 1)) {
                                headlines.clear()
                            }
                            if ((t.data as Collection<*>).isNotEmpty()) headlines.addAll(t.data as MutableCollection<out Headline>)
                            // After a clear, the placeholder returns to index 0. A first page of
                            // 10 items therefore becomes a list of 11 with the placeholder first.
                            if (!headlines.contains(headerPlaceholder)) headlines.add(0, headerPlaceholder)
                            adapter1.notifyDataSetChanged()
                            // Runs after every successful load, on any page, and always fetches
                            // the first recommend page.
                            loadRecommends()
                            if (t.edu_last_count > 0) {
                                // Other listeners receive the count in the form
                                // "fun_changeEduCount|n".
                                RxBus.getInstance().post("fun_changeEduCount|${t.edu_last_count}")
                            }
                        } else {
                            toast(context!!, t.msg)
                            // A failure code shows the server message and rolls back the page
                            // increment.
                            if (page > 1) page--
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The rollback happens before the context check, so it applies even when
                        // the fragment is detached.
                        if (page > 1) page--
                        context ?: return
                        if (binding.srl.state == RefreshState.Refreshing) binding.srl.finishRefresh()
                        if (binding.srl.state == RefreshState.Loading) binding.srl.finishLoadMore()
                    }
                })
    }

    /**
     * Empties the recommend list at once and refills it with the first 10 items only when the
     * response has code 1.
     */
    private fun loadRecommends() {
        recommends.clear()
        adapter2.notifyDataSetChanged()
        val map = HashMap<String, String>()
        map["page"] = "1"
        map["page_size"] = 10.toString()
        RetrofitClient.service
                .recommendSubscribeList(map)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<*>>() {
                    override fun onNext(t: BaseJson<*>) {
                        context ?: return
                        if (t.code == 1 && t.data != null) {
                            recommends.addAll(t.data as Collection<Recommend>)
                            adapter2.notifyDataSetChanged()
                        }
                    }
                })
    }

    fun loadBanners() {
        RetrofitClient.service
                .home_ad_list("")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<*>>() {
                    override fun onNext(t: BaseJson<*>) {
                        context ?: return
                        // An empty or null response keeps the banner as it was.
                        if ((t.data as Collection<*>?).isNullOrEmpty()) return
                        val visiblePs = arrayListOf<HomeAD>()
                        val hiddenPs = arrayListOf<HomeAD>()
                        for (a in t.data as List<HomeAD>) {
                            // Only ads with is_slide == 1 become banner pages.
                            if (a.is_slide == 1) visiblePs.add(a)
                            else hiddenPs.add(a)
                        }
                        bannerViews.clear()
                        // With no slide ads, the whole banner is hidden.
                        if (visiblePs.isEmpty()) binding.rlBanner.visibility = View.GONE
                        else {
                            binding.rlBanner.visibility = View.VISIBLE
                            visiblePs.forEach { ad ->
                                val bannerView = ImageView(context)
                                bannerView.scaleType = ImageView.ScaleType.CENTER_CROP
                                // An ad without a thumbnail still gets a page, but it stays blank.
                                if (!TextUtils.isEmpty(ad.ad_thumb_image))
                                    GlideApp.with(bannerView)
                                            .load(ad.ad_thumb_image)
                                            .apply(RequestOptions.placeholderOf(2131623971))
                                            .into(bannerView)
                                bannerView.setOnClickListener { view -> AdHelper.onAdClick(view.context, ad) }
                                bannerViews.add(bannerView)
                            }
                            // The index is one-based, so three ads set count 3 and index 1.
                            binding.setAdCount(bannerViews.size)
                            binding.setAdIndex(1)
                            binding.setAdTitle(visiblePs[0].ad_title)
                            bannerAds.clear()
                            bannerAds.addAll(visiblePs)
                            // The adapter, page listener and title click are attached on the first
                            // load only. Later loads just notify the existing adapter, so
                            // listeners are not registered twice.
                            if (binding.vpAD.adapter == null) {
                                binding.vpAD.adapter = BannerPagerAdapter(bannerViews)
                                binding.vpAD.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                                    override fun onPageSelected(position: Int) {
                                        // The pager position is zero-based and is shown one-based.
                                        binding.setAdIndex(position + 1)
                                        binding.setAdTitle(bannerAds[position].ad_title)
                                    }
                                })
                                binding.tvAdTitle.setOnClickListener {
                                    // Tapping the title forwards to the current page's click
                                    // handler, which opens that ad.
                                    bannerViews.getOrNull(binding.vpAD.currentItem)?.performClick()
                                }
                            } else {
                                binding.vpAD.adapter!!.notifyDataSetChanged()
                            }
                            // On later loads lifecycleState is already nonzero, so the loop is not
                            // started again.
                            if (lifecycleState == 0) startAutoScroll()
                        }
                    }
                })
    }

    // Starts the banner auto-scroll loop once; it runs until the fragment is destroyed
    private fun startAutoScroll() {
        if (bannerStarted > 0) return
        // Set before the launch so the while condition holds on the loop's first check.
        lifecycleState = 1
        bannerStarted = 1
        // Ticks every 5 s on IO until onDestroy sets 0. While paused (2) it keeps ticking but does
        // not move pages.
        GlobalScope.launch(Dispatchers.IO) {
            while (lifecycleState != 0) {
                delay(5000)
                if (lifecycleState == 1) {
                    activity?.runOnUiThread {
                        // Skips the step once the view is gone, so binding is not used after the
                        // view is destroyed.
                        if (view != null && bannerViews.isNotEmpty()) {
                            // Wraps around. With 3 pages and current item 2, (2 + 1) % 3 = 0
                            // returns to the first page.
                            binding.vpAD.setCurrentItem((binding.vpAD.currentItem + 1) % bannerViews.size, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies AppConfig.pageSize as the edition to the binding and the recommend adapter, and
     * picks the header logo (edition 1 uses the first resource). With loadData set, it also resets
     * to page 1 and reloads banners and headlines. loadUser passes false so only the styling
     * changes.
     */
    private fun refreshView(loadData: Boolean = true) {
        binding.edition = AppConfig.pageSize
        adapter2.selectedPosition = AppConfig.pageSize
        adapter1.headerView?.findViewById<ImageView>(R.id.iv_logo)?.setImageResource(if (binding.edition == 1) 2131099995 else 2131624022)
        if (loadData) {
            loadBanners()
            page = 1
            loadHeadlines()
        }
    }

    private fun loadUser() {
        // Without a device id, the stored user is cleared and userId is set to -1 without a
        // request.
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            setSpf("userData", "")
            AppConfig.userId = -1
        } else RetrofitClient.service
                .getUserInfoByToken(AppConfig.deviceId!!)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<*>>() {
                    override fun onNext(t: BaseJson<*>) {
                        context ?: return
                        if (t.code == 1 && t.data != null) {
                            AppConfig.userId = (t.data as User).user_id
                            setSpf("userData", Gson().toJson(t.data))
                            // The user's home_version_code becomes the edition used by
                            // refreshView.
                            AppConfig.pageSize = (t.data as User).home_version_code
                            setSpf("edition", (t.data as User).home_version_code)
                            this@SlideHomeFragment.refreshView(false)
                            RxBus.getInstance().post("fun_initIM")
                            if (!TextUtils.isEmpty(t.msg)) {
                                toast(context!!, t.msg!!)
                            }
                        } else if (t.code == 3001) {
                            setSpf("token", "")
                            setSpf("userData", "")
                            AppConfig.deviceId = ""
                            AppConfig.userId = -1
                        }
                    }
                })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setAdIndex(0)
        binding.setAdCount(0)
        val point = Point()
        // The banner height is 9/16 of the screen width, dividing first. A width of 1080 gives
        // 1080 / 16 = 67, and 9 * 67 = 603. Width -1 is MATCH_PARENT.
        activity!!.windowManager.defaultDisplay.getSize(point)
        binding.vpAD.layoutParams = RelativeLayout.LayoutParams(-1, 9 * (point.x / 16))
        binding.srl.setOnRefreshListener { refreshView() }
        // page rises before the request. loadHeadlines lowers it again if the load fails.
        binding.srl.setOnLoadMoreListener {
            page++
            loadHeadlines()
        }
        val headlineAdapter = HeadlineAdapter(activity!!, dataBindingComponent, disposables)
        adapter1 = headlineAdapter
        binding.rv1.adapter = headlineAdapter
        headlineAdapter.submitList(headlines)
        // The banner is shown inside the list instead of its original place
        (binding.rlBanner.parent as ViewGroup).removeView(binding.rlBanner)
        // Detached first because a View that already has a parent cannot be added to another
        // ViewGroup. The detached view is handed to the headline adapter.
        headlineAdapter.bannerLayout = binding.rlBanner
        binding.rv1.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // Any list row leaving the window stops every Jzvd video.
                Jzvd.releaseAllVideos()
            }
        })
        val recommendAdapter = RecommendAdapter(dataBindingComponent, disposables)
        adapter2 = recommendAdapter
        recommendAdapter.submitList(recommends)
        // The recommend list lives in its own inflated layout, set as the headline adapter's
        // header view.
        val ll3 = layoutInflater.inflate(2131493296, null)
        ll3.findViewById<RecyclerView>(R.id.rv3).adapter = recommendAdapter
        headlineAdapter.headerView = ll3
        // Must come after both adapters are assigned, because refreshView reads adapter1 and
        // adapter2.
        this@SlideHomeFragment.refreshView()
        loadUser()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with dataBindingComponent so that layout bindings use the ImageLoaderHolder.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, 2131493075, container, false, dataBindingComponent)
        binding.also { this.binding = it as FragmentSlideHomeBinding }
        return this.binding.root
    }

    override fun onDestroy() {
        // The scroll loop ends at its next check after the current delay.
        lifecycleState = 0
        super.onDestroy()
    }

    override fun onPause() {
        // Pauses banner scrolling and stops playing videos.
        lifecycleState = 2
        Jzvd.releaseAllVideos()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes scrolling only from the paused state. If scrolling never started (state 0),
        // nothing changes.
        if (lifecycleState == 2) lifecycleState = 1
    }

    override fun accept(t: String) {
        context ?: return
        // On an edition change, waits 500 ms on a new thread, then does a full refresh on the UI
        // thread.
        if (t == "global_editionChange") Thread(Runnable {
            Thread.sleep(500)
            activity?.runOnUiThread {
                this@SlideHomeFragment.refreshView()
            }
        }).start()
        else if (t == "global_signInChange") {
            page = 1
            // Headlines reload only when the fragment in R.id.main is of this class. If that
            // container holds no fragment, this throws NullPointerException.
            if ((activity?.supportFragmentManager?.findFragmentById(R.id.main) ?: throw NullPointerException()).javaClass.name
                    == SlideHomeFragment::class.java.name) this@SlideHomeFragment.loadHeadlines()
            loadUser()
        } else if (t.startsWith("global_followSuccess")) {
            // Expects "global_followSuccess|<id>". Any other number of parts, or an empty id, is
            // ignored.
            val split = t.split("|")
            if (split.size != 2 || TextUtils.isEmpty(split[1])) return
            for (recommend in recommends) {
                if (recommend.user_id == split[1].toInt()) {
                    // Every recommend row for that user flips 0 to 1 or 1 to 0. For example,
                    // "global_followSuccess|42" flips user 42. Other values are left unchanged.
                    when (recommend.is_followed) {
                        0 -> recommend.is_followed = 1
                        1 -> recommend.is_followed = 0
                    }
                }
            }
            adapter2.notifyDataSetChanged()
        }
    }
}
