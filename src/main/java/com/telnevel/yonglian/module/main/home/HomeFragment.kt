/*
 * Builds the home screen: a header bar with logo, search, scan, more and "my" buttons, a
 * horizontal channel tab strip in rv0, and a view pager whose pages come from a channel list
 * fetched from the server. Control starts in initView after the activity is created. It wires the
 * tab adapter and the draggable reporter button, then calls refreshHeader, which may call
 * loadChannels, and then loadUserInfo. loadChannels fills navList, and initFragments turns each
 * entry into a page fragment, so the tabs and pager pages follow the same order. accept reacts to
 * app-wide string messages such as skin, unread-count and tab-selection changes, reading shared
 * state from AppConfig.
 */
package com.telnevel.yonglian.module.main.home

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.HomeNav0
import com.telnevel.yonglian.base.JumpHrefShare
import com.telnevel.yonglian.base.Skin
import app.binding.ImageLoaderHolder
import app.ui.binding.HomeBinding as FragmentHomeBinding
import app.ui.adapter2.FragmentsPagerAdapter as FragmentAdapter
import com.telnevel.yonglian.module.main.home.slide.SlideDailyFragment
import com.telnevel.yonglian.module.main.home.slide.SlideEltevanDetailFragment
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment
import com.telnevel.yonglian.module.main.home.slide.SlideHomeFragment
import com.telnevel.yonglian.module.main.home.slide.SlideNewsDetailFragment
import com.telnevel.yonglian.module.main.home.slide.SlideNewsFragment
import com.telnevel.yonglian.module.main.home.slide.SlideNewspapersFragment
import com.telnevel.yonglian.module.main.home.slide.SlideOtherFragment
import com.telnevel.yonglian.module.main.home.slide.SlideReporterFragment
import com.telnevel.yonglian.module.main.home.slide.SlideTopicFragment
import com.telnevel.yonglian.module.main.home.slide.SlideTopicsFragment
import com.telnevel.yonglian.module.main.home.slide.SlideWebFragment
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.image.request.ImageLoader as GlideApp
import app.home.channel.BaseJsonCallback
import app.home.channel.HomePageChangeListener
import app.home.channel.ImageLoadListener
import app.home.channel.NavTabAdapter
import app.home.channel.ReporterDragListener
import app.home.channel.UserInfoCallback
import app.net.BaseObserver
import app.net.RetrofitClient
import app.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; every other method here reads it, so they rely on running after
     * the view is inflated.
     */
    var binding: FragmentHomeBinding by autoCleared()
    /**
     * The same ImageLoaderHolder instance is passed both to DataBindingUtil.inflate and to
     * NavTabAdapter.
     */
    private var dataBindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    /**
     * Assigned only in initView; accept, refreshHeader and initFragments call it, so they need
     * initView to have run first.
     */
    private var adapter0: NavTabAdapter by autoCleared()
    val navAdapter get() = adapter0
    /**
     * This list instance is the one passed to submitList in initView; loadChannels and
     * initFragments change it in place and then notify the adapter.
     */
    val navList = mutableListOf<HomeNav0>()
    /**
     * The same list instance is handed to FragmentAdapter, so initFragments rebuilds it in place
     * and then calls notifyDataSetChanged rather than creating a new adapter.
     */
    val fragments = mutableListOf<Fragment>()
    private val navState = AppExecutors()

    var pageIndex: Int = 0
    /**
     * Read in accept as the tab to fall back to when a locked tab is tapped; this class never
     * assigns it.
     */
    var selectedIndex: Int = 0

    /**
     * Dispatches on exact message strings, or on the "fun_navTab" prefix, and returns at once when
     * the fragment has no context.
     */
    override fun accept(s: String) {
        if (context == null) {
            return
        }
        if (s == "global_getWebConfig") {
            AppConfig.webConfig?.let { webConfig ->
                webConfig.index_reporter_gather?.let {
                    GlideApp.with(this@HomeFragment).load(it.image).into(binding.ivReporter)
                }
            }
        } else if (s == "global_updateUnread") {
            if (AppConfig.loginState == 0) {
                binding.tvUnread.visibility = View.GONE
            } else {
                binding.tvUnread.visibility = View.VISIBLE
                // The count is capped for display, e.g. 150 shows "99+" and 7 shows "7".
                binding.tvUnread.text = if (AppConfig.loginState > 99) "99+" else AppConfig.loginState.toString()
            }
        } else if (s == "global_updateSkin") {
            AppConfig.skin?.let { skin ->
                loadLogo(skin)
                GlideApp.with(this@HomeFragment).load(skin.home_navigation_image).into(binding.ivBar)
                binding.tvMy.setTextColor(Color.parseColor(skin.line_color))
                // Redraws only the highlighted tab so it picks up the new skin colours.
                adapter0.notifyItemChanged(adapter0.selectedPosition)
                loadChannels()
            }
        } else if (s.startsWith("fun_navTab")) {
            // Expects "fun_navTab|<index>", e.g. "fun_navTab|3" gives b = 3; a non-numeric suffix
            // throws NumberFormatException, and an index outside navList throws when navList is
            // read.
            val b = s.replace("fun_navTab|", "").toInt()
            // A tab that needs login with no token restores the previous highlight, scrolls the
            // strip back to it and asks for sign-in; the pager is not moved.
            if (navList[b].is_need_login == 1 && TextUtils.isEmpty(AppConfig.deviceId)) {
                adapter0.selectedPosition = selectedIndex
                adapter0.notifyDataSetChanged()
                val navWidth = resources.getDimensionPixelOffset(R.dimen.navWidth)
                (binding.rv0.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(selectedIndex, navWidth * 120)
                RxBus.get().post("goto_signIn")
                return
            } else if (navList.size >= fragments.size) {
                binding.vpPage.post {
                    binding.vpPage.currentItem = b
                }
            }
        }
    }

    /**
     * Copies the edition from AppConfig.pageSize into the binding first, because setDefaultHeader
     * branches on it; pass changeUrl = false to repaint the header without refetching channels.
     */
    fun refreshHeader(changeUrl: Boolean = true) {
        binding.currentPage = AppConfig.pageSize
        if (AppConfig.skin == null) {
            setDefaultHeader(changeUrl)
            return
        }
        AppConfig.skin?.let { skin ->
            loadLogo(skin)
            GlideApp.with(this@HomeFragment).load(skin.home_navigation_image).into(binding.ivBar)
            binding.tvMy.setTextColor(Color.parseColor(skin.line_color))
            adapter0.notifyItemChanged(adapter0.selectedPosition)
        }
        if (changeUrl) {
            loadChannels()
        }
    }

    // Header colours for the current edition when no skin is set
    private fun setDefaultHeader(changeUrl: Boolean) {
        // Only editions 1 and 2 change colours; any other value keeps the current header but still
        // reloads channels when asked.
        when (binding.currentPage) {
            1 -> {
                binding.tvMy.setTextColor(resColor(R.color.yelAccent))
                GlideApp.with(this@HomeFragment).load(R.mipmap.bg_yellow).into(binding.ivBar)
            }
            2 -> {
                binding.tvMy.setTextColor(resColor(R.color.greenAccent))
                GlideApp.with(this@HomeFragment).load(R.mipmap.bg_green).into(binding.ivBar)
            }
        }
        if (changeUrl) {
            loadChannels()
        }
    }

    /**
     * Results are observed on the main thread. Only code 1 with a non-empty list replaces the
     * channels, rebuilds the pages and refreshes the tabs; any other reply shows t.msg as a toast
     * and keeps the current lists.
     */
    fun loadChannels() {
        RetrofitClient.api.home_icon_list("").observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<List<HomeNav0>>>() {
                override fun onSuccess(t: BaseJson<List<HomeNav0>>) {
                    if (context == null) {
                        return
                    }
                    if (t.code == 1 && t.data != null && t.data!!.isNotEmpty()) {
                        navList.clear()
                        navList.addAll(t.data!!)
                        // AppConfig.homeNavs receives the server list without the fixed first tab,
                        // because initFragments inserts that tab only after this copy.
                        AppConfig.homeNavs.clear()
                        AppConfig.homeNavs.addAll(t.data!!)
                        RxBus.get().post("fun_updateChannel")
                        initFragments()
                        adapter0.notifyDataSetChanged()
                    } else {
                        context?.let { toast(it, t.msg) }
                    }
                }
            })
    }

    /**
     * Builds one page per navList entry in order. Jump types other than 0, 1 and 2, and app_view
     * values not matched below, add no page, so fragments can end up shorter than navList.
     */
    private fun initFragments() {
        // The first tab is always the fixed recommendation channel
        navList.add(0, HomeNav0("", "", "", 0, 0, 0, "\u63a8\u8350", ""))
        // The old first page is kept and reused for every jump_type 0 entry, so the recommendation
        // page survives channel reloads.
        val homeFrag = if (fragments.isEmpty()) null else fragments[0]
        if (fragments.isNotEmpty()) {
            fragments.clear()
        }
        for (nav in navList) {
            when (nav.jump_type) {
                0 -> {
                    if (homeFrag != null) {
                        fragments.add(homeFrag)
                    } else {
                        fragments.add(SlideHomeFragment())
                    }
                }
                1 -> {
                    // The channel fields are packed into a HomeAD and passed to the web page as a
                    // Gson JSON string argument.
                    val ad = HomeAD(
                        0, nav.image, nav.image, nav.title, nav.app_view, nav.is_need_header, nav.is_need_login,
                        0, nav.jump_href, JumpHrefShare("", "", 0, "", ""), nav.jump_type, nav.view_id
                    )
                    fragments.add(SlideWebFragment.newInstance(Gson().toJson(ad)))
                }
                2 -> {
                    // view_id.toInt() throws on a non-numeric id; the catch logs it, that entry
                    // gets no page, and the loop continues with the next channel.
                    try {
                        when (nav.app_view) {
                            "article_post_info" -> fragments.add(SlideDynamicDetailFragment.newInstance(nav.view_id.toInt(), 0))
                            "news_info" -> fragments.add(SlideNewsDetailFragment.newInstance(nav.view_id))
                            "news_homepage" -> fragments.add(SlideNewsFragment())
                            "special_subject_info" -> fragments.add(SlideTopicFragment.newInstance(nav.view_id.toInt()))
                            "special_subject_list" -> fragments.add(SlideTopicsFragment())
                            "activity_info" -> fragments.add(SlideEltevanDetailFragment.newInstance(nav.view_id.toInt()))
                            "newspaper_list" -> fragments.add(SlideNewspapersFragment())
                            "gather_info" -> fragments.add(SlideReporterFragment().apply { arguments = Bundle().apply { putInt("id", nav.view_id.toInt()) } })
                            "day_to_sign" -> fragments.add(SlideDailyFragment())
                            "user_homepage" -> fragments.add(SlideOtherFragment.newInstance(nav.view_id.toInt()))
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }
        // The first build creates the pager adapter and its page listener; later builds reuse
        // them, reset the pager to page 0 and move the tab highlight and strip back to the first
        // tab.
        if (binding.vpPage.adapter == null) {
            val navWidth = resources.getDimensionPixelOffset(R.dimen.navWidth)
            binding.vpPage.adapter = FragmentAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments)
            binding.vpPage.addOnPageChangeListener(HomePageChangeListener(this, navWidth))
        } else {
            adapter0.selectedPosition = 0
            (binding.vpPage.adapter as FragmentAdapter).notifyDataSetChanged()
            binding.vpPage.currentItem = 0
            val position = adapter0.selectedPosition
            adapter0.notifyItemChanged(position)
            adapter0.notifyItemChanged(0)
            (binding.rv0.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        }
    }

    private fun loadLogo(skin: Skin) {
        // Any URL containing ".gif" is loaded as a GIF so its loop count can be set, e.g.
        // "logo.gif?v=2" matches.
        if (skin.home_logo_image.contains(".gif")) {
            GlideApp.with(this).asGif().load(skin.home_logo_image).listener(LogoLoadListener(skin)).into(binding.ivLogo)
        } else {
            GlideApp.with(this).load(skin.home_logo_image).into(binding.ivLogo)
        }
    }

    /**
     * Runs after onCreateView, so binding already exists when initView reads it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView() {
        setTopMargin(binding.rlBar)
        // The bar height is the searchHeight dimension plus AppConfig.versionCode pixels.
        val barHeight = resources.getDimensionPixelOffset(R.dimen.searchHeight) + AppConfig.versionCode
        binding.ivBar.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, barHeight)
        listOf(binding.ivLogo, binding.llSearch, binding.ivScan, binding.ivMore, binding.tvMy, binding.ivReporter).forEach {
            it.setOnClickListener(this)
        }
        // adapter0 is set here before refreshHeader runs, because refreshHeader calls
        // notifyItemChanged on it.
        val adapter = NavTabAdapter(dataBindingComponent, navState)
        adapter0 = adapter
        binding.rv0.adapter = adapter
        adapter.submitList(navList)
        // Shows the bundled GIF logo first; loadLogo replaces it when a skin is available.
        GlideApp.with(this).asGif().load(R.drawable.ic_logo).listener(ImageLoadListener()).into(binding.ivLogo)
        binding.currentPage = AppConfig.pageSize
        // The saved "token" preference, defaulting to "", becomes deviceId; an empty value is
        // treated as logged out throughout this class.
        AppConfig.deviceId = getSpf("token", "") as String
        // On first use the switch hint is requested, otherwise the pop-up ad; only one of the two
        // messages is posted.
        val showHint = getSpf("firstHint", true) as Boolean
        if (showHint) {
            RxBus.get().post("fun_showSwitchHint")
        } else {
            RxBus.get().post("fun_showPopAD")
        }
        // Places the reporter button, then sets up the header (which may fetch channels), then
        // loads user info.
        reporterRegister()
        refreshHeader()
        loadUserInfo()
    }

    // Places the floating reporter button near the bottom right and makes it draggable
    private fun reporterRegister() {
        val metrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        // getIdentifier returns 0 when the system resource does not exist, which gives a
        // navigation bar height of 0; the check is on whether the resource exists, not on its
        // value.
        val navBarHeight = if (resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"))
        } else {
            0
        }
        val minTop = resources.getDimensionPixelOffset(R.dimen.navWidth) * 120
        val params = binding.ivReporter.layoutParams as RelativeLayout.LayoutParams
        // The start position is offset from the bottom and right edges by multiples of navWidth,
        // e.g. heightPixels 2000 and navWidth 2 give topMargin 2000 - 540 = 1460.
        params.topMargin = metrics.heightPixels - resources.getDimensionPixelOffset(R.dimen.navWidth) * 270
        params.leftMargin = metrics.widthPixels - resources.getDimensionPixelOffset(R.dimen.navWidth) * 75
        binding.ivReporter.layoutParams = params
        binding.ivReporter.setOnTouchListener(ReporterDragListener(this, metrics, navBarHeight, minTop))
    }

    private fun loadUserInfo() {
        // An empty token takes the logged-out path and no request is sent.
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            setSpf("userData", "")
            // Without a token the cached user data is cleared and userId is set to -1.
            AppConfig.userId = -1
        } else {
            // The !! holds because the empty check above sends null and "" to the other branch.
            RetrofitClient.api.getUserInfoByToken(AppConfig.deviceId!!).observeOn(AndroidSchedulers.mainThread()).subscribe(UserInfoCallback(this))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivLogo -> {
                val logo = binding.ivLogo
                // Disables the logo and re-enables it 1000 ms later on the main thread, so
                // repeated taps within that second are ignored.
                GlobalScope.launch(Dispatchers.Main) {
                    logo.isEnabled = false
                    logo.isClickable = false
                    delay(1000)
                    logo.isEnabled = true
                    logo.isClickable = true
                }
                // Toggles between editions 1 and 2; any value other than 1 becomes 1.
                if (binding.currentPage == 1) {
                    binding.currentPage = 2
                } else {
                    binding.currentPage = 1
                }
                // The new edition is saved as "edition", mirrored into AppConfig.pageSize,
                // broadcast, and then sent to the server.
                setSpf("edition", binding.currentPage)
                AppConfig.pageSize = binding.currentPage
                RxBus.get().postAll(listOf("fun_webConfig", "global_editionChange"))
                updateUserHomeVersion(binding.currentPage)
            }
            R.id.llSearch -> RxBus.get().post("goto_search")
            R.id.ivMore -> RxBus.get().post("goto_channel")
            // The reporter id travels in the message, e.g. id 12 gives "goto_reporter|12".
            R.id.ivReporter -> RxBus.get().post("goto_reporter|" + AppConfig.webConfig!!.index_reporter_gather.id)
            R.id.ivScan -> {
                RxBus.get().post("goto_scan")
            }
            R.id.tvMy -> RxBus.get().post("goto_my")
        }
    }

    /**
     * Only sent when logged in; the reply is handed to BaseJsonCallback on the main thread.
     */
    private fun updateUserHomeVersion(edition: Int) {
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            return
        }
        RetrofitClient.api.updateUserHomeVersion(edition).observeOn(AndroidSchedulers.mainThread()).subscribe(BaseJsonCallback())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with dataBindingComponent makes the layout's binding adapters use the
        // ImageLoaderHolder created above.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false, dataBindingComponent)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads the reporter image on each resume, so a web config that arrived while the
        // fragment was paused is shown.
        AppConfig.webConfig?.let { webConfig ->
            webConfig.index_reporter_gather?.let {
                GlideApp.with(this@HomeFragment).load(it.image).into(binding.ivReporter)
            }
        }
    }

    // Plays the animated skin logo the configured number of times
    private class LogoLoadListener(private val skin: Skin) : RequestListener<GifDrawable> {

        /**
         * Returning false lets Glide handle the failure in its usual way.
         */
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: GifDrawable?,
            model: Any?,
            target: Target<GifDrawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // The loop count comes from the skin; returning false lets Glide still put the
            // drawable into the target view.
            resource?.setLoopCount(skin.index_logo_revolve_count)
            return false
        }
    }
}
