/*
 * Shows one user's homepage inside the slide menu: a profile header with follow, share and
 * introduction actions, a menu grid, an auto-advancing banner and a tabbed content list.
 * onActivityCreated wires the refresh listeners and adapters, then calls loadUserInfo. The
 * user-info response fills tagTables, and the type of the selected tab (0, 1, 2 or 9) picks the
 * layout manager, adapter and loader that rv2 uses. All four loaders share the page counter: a
 * refresh resets it to 1, load-more raises it, and an empty or failed later page takes it back by
 * one. accept reacts to string keys by switching tabs, toggling like and follow state in the
 * loaded items, removing deleted posts, and reloading after a release or a sign-in change.
 * pageState is shared between the lifecycle callbacks and the banner coroutine that loadBanners
 * starts, and it pauses and ends that coroutine's three-second advance.
 */
package com.telnevel.yonglian.module.main.home.slide

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.telnevel.yonglian.R
import app.AppExecutors as RxManage
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Eltevan
import com.telnevel.yonglian.base.Graphic
import com.telnevel.yonglian.base.Headline
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.MechanismHomepage
import com.telnevel.yonglian.base.TagTable
import com.telnevel.yonglian.base.Type
import com.telnevel.yonglian.base.User
import app.binding.ImageLoaderHolder as SingDataBindingComponent
import com.telnevel.yonglian.databinding.FragmentSlideOtherBinding
import app.eltevan.EltevanAdapter
import com.telnevel.yonglian.module.main.dynamic.DynamicAdapter
import app.dynamic.click.DynamicFlowAdapter
import app.review.adapter.ViewPagerAdapter as BannerAdapter
import com.telnevel.yonglian.module.main.my.homepage.MenuAdapter
import com.telnevel.yonglian.module.main.home.HeadlineAdapter as OtherGeneralAdapter
import com.telnevel.yonglian.module.main.my.homepage.OtherTypeAdapter
import app.common.AppConfig as GlobalApp
import com.telnevel.yonglian.util.autoCleared
import app.image.request.ImageLoader as GlideApp
import app.net.BaseObserver
import app.net.RetrofitClient as Retrofits
import app.rxbus.RxBus
import app.home.mechanism.menu.ContributeActionListener
import app.slide.listener.CategoryDialogCallback
import app.slide.listener.FollowUserClickListener
import app.slide.listener.HomeAdClickListener
import app.image.file.ShareHelper as ShareUtil
import com.scwang.smartrefresh.layout.constant.RefreshState

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 侧滑菜单页，他人信息
 */

// the signed-in user as AppConfig keeps it: the user token and the web config
private val GlobalApp.userToken get() = deviceId
/**
 * Only the share action in onClick reads this, and it dereferences it with !!, so webConfig must
 * be set before tvHome is tapped.
 */
private val GlobalApp.appServerConfig get() = webConfig

/**
 * Also serves as the click listener for rlRight and tvChoose, and for tvHome once another user's
 * info has loaded.
 */
class SlideOtherFragment : BaseFragment(), View.OnClickListener {

    companion object{
        //Banner轮播状态
        private val PAGE_STATE_RUNNING = 0x01
        /**
         * pageState moves from 0 to RUNNING when the first banner list arrives. onPause sets
         * PAUSED and onResume restores RUNNING only from PAUSED. onDestroy puts it back to 0,
         * which ends the banner loop.
         */
        private val PAGE_STATE_PAUSED = 0x02

        /**
         * A negative id makes loadUserInfo treat the page as the signed-in user's own, so
         * newInstance(-1) shows one's own homepage; a non-negative id equal to AppConfig.userId
         * does the same.
         */
        fun newInstance(id: Int): SlideOtherFragment {
            val fragment = SlideOtherFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null when the fragment has no arguments. loadDynamics, loadEltevan, loadGraphics and
     * loadUserInfo dereference it with !!, so they need it set, as newInstance does.
     */
    private var userId: Int? = null//指定用户ID
    /**
     * Public and shared with the banner coroutine, which reads it after every three-second delay.
     */
    var pageState = 0//Banner轮播状态，0为未启动
    /**
     * Both managers are created once and swapped onto rv2 as the tab changes: the linear one for
     * types 0, 1 and 9, the staggered one for type 2.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    private var staggeredLayoutManager: StaggeredGridLayoutManager? = null
    /**
     * toPost shows it only when it is non-null; a sign-out in accept sets it back to null.
     */
    var postDialog: Dialog? = null//创建文章弹窗
    /**
     * Passed to every adapter built here.
     */
    private val disposables = RxManage()

    /**
     * Read from listeners and network callbacks, and each callback checks context before touching
     * it.
     */
    var binding by autoCleared<FragmentSlideOtherBinding>()
    /**
     * Passed to the layout inflation and to every adapter, so images in all of them load through
     * the same holder bound to this fragment.
     */
    private var dataBindingComponent: DataBindingComponent = SingDataBindingComponent(this)
    private var menuAdapter by autoCleared<MenuAdapter>()
    private var otherTypeAdapter by autoCleared<OtherTypeAdapter>()
    private var dynamicAdapter by autoCleared<DynamicAdapter>()//小记动态适配器
    private var eltevanAdapter by autoCleared<EltevanAdapter>()//小记活动适配器
    private var dynamicFlowAdapter by autoCleared<DynamicFlowAdapter>()//小记瀑布动态适配器
    private var otherGeneralAdapter by autoCleared<OtherGeneralAdapter>()//头条列表适配器

    /**
     * One counter shared by all four loaders, so switching tabs must reset it to 1 before the new
     * tab loads.
     */
    private var page = 1//分页页码
    /**
     * Becomes true only after getSmallReporterInfo succeeds; a user whose is_small_reporter is not
     * 1 resets it to false.
     */
    private var isReporter = false//是否小记者，投稿时检查

    /**
     * Filled by loadDynamics in pages of 5. flowGraphics is filled from the same
     * getArticlePostList endpoint, but in pages of 10.
     */
    private val dynamics = mutableListOf<Graphic>()//当前显示的发文列表
    private val eltevan = mutableListOf<Eltevan>()//小记活动列表
    val bannerViews = mutableListOf<ImageView>()//Banner广告视图
    /**
     * The like, follow and delete keys in accept edit these objects in place and then notify the
     * adapter.
     */
    private val flowGraphics = mutableListOf<Graphic>()//瀑布流图文列表
    private val headlines = mutableListOf<Headline>()//头条列表
    /**
     * Kept in the same order as the list submitted to otherTypeAdapter, so
     * otherTypeAdapter.current indexes straight into it.
     */
    private val tagTables = mutableListOf<TagTable>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt yields 0 when "id" is absent, so only a missing bundle leaves userId
            // null.
            userId = it.getInt("id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with dataBindingComponent lets the layout's image bindings use the
        // fragment-bound holder.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slide_other, container, false, dataBindingComponent)
        return binding.root
    }

    override fun onDestroy() {
        // Zero fails the banner loop's while check after its next delay, so the coroutine ends
        // without another page change.
        pageState = 0
        super.onDestroy()
    }

    override fun onPause() {
        // The banner loop keeps running while paused but skips every advance until onResume.
        pageState = PAGE_STATE_PAUSED
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A pageState of 0 stays 0 here, so only loadBanners can start the carousel.
        if (pageState == PAGE_STATE_PAUSED){
            pageState = PAGE_STATE_RUNNING
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // tvHome is left out here; it gets its listener only after another user's info loads.
        listOf<View>(binding.rlRight, binding.tvChoose).forEach { it.setOnClickListener(this@SlideOtherFragment) }

        // These flags start false so the banner and own-page parts stay hidden until the responses
        // decide them; workAnclam is not set anywhere else in this class.
        binding.hasBanner = false
        binding.self = false
        binding.workAnclam = false

        //设置屏幕信息
        val pt = Point()
        // getSize fills pt with the display's width and height in pixels.
        activity!!.windowManager.defaultDisplay.getSize(pt)
        // Integer division gives the header about a 12:25 ratio to the screen width: a width of
        // 1080 gives 1080 / 25 = 43, and 43 * 12 = 516 pixels, not 518.4.
        binding.ivUserBG.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pt.x / 25 * 12)

        //设置刷新和加载更多
        binding.srl.setOnRefreshListener {
            // The loaders clear their list and replace it when page is 1. A tab type outside 0, 1,
            // 2 and 9 starts no load.
            page = 1
            when (tagTables[otherTypeAdapter.current].type) {
                0 -> loadDynamics()
                1 -> loadEltevan()
                2 -> loadGraphics()
                9 -> loadHeadlines()
            }
        }
        binding.srl.setOnLoadMoreListener {
            // Raised before the load; on an empty page or a failure, the loader lowers it again so
            // the same page is asked for next time.
            page++
            when (tagTables[otherTypeAdapter.current].type) {
                0 -> loadDynamics()
                1 -> loadEltevan()
                2 -> loadGraphics()
                9 -> loadHeadlines()
            }
        }

        //设置适配器和管理器
        linearLayoutManager = LinearLayoutManager(context)
        // Two vertical columns, used only for the type 2 waterfall tab.
        staggeredLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        //设置侧滑菜单
        menuAdapter = MenuAdapter(dataBindingComponent, disposables)
        binding.rv0.adapter = menuAdapter
        // ContributeActionListener receives both the fragment and the adapter it listens to.
        menuAdapter.clickListener = ContributeActionListener(this, menuAdapter)

        //设置菜单tab
        otherTypeAdapter = OtherTypeAdapter(dataBindingComponent, disposables)
        // Its current position is read by the refresh listeners and accept to find the active tab
        // in tagTables.
        binding.rv1.adapter = otherTypeAdapter

        //加载用户数据
        loadUserInfo()

        //设置动态适配器参数
        dynamicAdapter = DynamicAdapter(context!!, dataBindingComponent, disposables).apply {
            // Later changes to dynamics are announced with notifyDataSetChanged rather than with a
            // new submitList.
            submitList(dynamics)
            // every post here is by this homepage's user
            showFollow = false
        }
        eltevanAdapter = EltevanAdapter(dataBindingComponent, disposables).apply {
            submitList(this@SlideOtherFragment.eltevan)
        }
        dynamicFlowAdapter = DynamicFlowAdapter(context!!, dataBindingComponent, disposables).apply {
            submitList(flowGraphics)
            // Tiles here hide the author, since all of them belong to this homepage's user.
            showUser = false
        }
        otherGeneralAdapter = OtherGeneralAdapter(context!!, dataBindingComponent, disposables).apply {
            submitList(this@SlideOtherFragment.headlines)
        }

        //加载内容数据
        loadDynamics()
    }

    /**
     * Every key is ignored once the fragment has no context.
     */
    override fun accept(key: String) {
        if (context == null) return
        key.let {
            if (it == "fun_otherNav") {//导航菜单切换订阅
                // The tab's list restarts from page 1. Its layout manager and adapter are set
                // before loading, so the page-1 clear is shown in the right list.
                page = 1
                when (tagTables[otherTypeAdapter.current].type) {
                    0 -> {
                        binding.rv2.layoutManager = linearLayoutManager
                        binding.rv2.adapter = dynamicAdapter
                        loadDynamics()
                    }
                    1 -> {
                        binding.rv2.layoutManager = linearLayoutManager
                        binding.rv2.adapter = eltevanAdapter
                        loadEltevan()
                    }
                    2 -> {
                        binding.rv2.layoutManager = staggeredLayoutManager
                        binding.rv2.adapter = dynamicFlowAdapter
                        loadGraphics()
                    }
                    9 -> {
                        binding.rv2.layoutManager = linearLayoutManager
                        binding.rv2.adapter = otherGeneralAdapter
                        loadHeadlines()
                    }
                }
            } else if (it.startsWith("global_likeSuccess")) {
                val itemStr = it.split("|")
                if (itemStr.size == 2 && !TextUtils.isEmpty(itemStr[1])) {
                    // The tab position, not its type, picks the list here: position 0 updates
                    // dynamics and position 2 updates flowGraphics.
                    when (otherTypeAdapter.current) {
                        0 -> {
                            dynamics.forEach {
                                if (it.id == Integer.parseInt(itemStr[1])) {
                                    // Toggles between 0 and 1 and moves like_count with it, for
                                    // example is_liked 0 and count 7 become 1 and 8. Any other
                                    // is_liked value is left as it is.
                                    if (it.is_liked == 0) {
                                        it.is_liked = 1
                                        it.like_count = it.like_count + 1
                                    } else if (it.is_liked == 1) {
                                        it.is_liked = 0
                                        it.like_count = it.like_count - 1
                                    }
                                }
                            }
                            dynamicAdapter.notifyDataSetChanged()
                        }
                        2 -> {
                            flowGraphics.forEach {
                                if (it.id == Integer.parseInt(itemStr[1])) {
                                    if (it.is_liked == 0) {
                                        it.is_liked = 1
                                        it.like_count = it.like_count + 1
                                    } else if (it.is_liked == 1) {
                                        it.is_liked = 0
                                        it.like_count = it.like_count - 1
                                    }
                                }
                            }
                            dynamicFlowAdapter.notifyDataSetChanged()
                        }
                    }
                }
            } else if (it.startsWith("global_followSuccess")) {
                val itemStr = it.split("|")
                if (itemStr.size == 2 && !TextUtils.isEmpty(itemStr[1])) {
                    binding.user?.let {
                        if (it.user_id == Integer.parseInt(itemStr[1])) {
                            // Uses the same text and background mapping as the user-info callback,
                            // so the button follows the toggled value.
                            if (it.is_followed == 0) {
                                it.is_followed = 1
                                binding.tvFollow.text = getString(R.string.singFollow)
                                binding.tvFollow.setBackgroundResource(R.drawable.bg_slide_signof)
                            } else if (it.is_followed == 1) {
                                it.is_followed = 0
                                binding.tvFollow.text = getString(R.string.singFollowed)
                                binding.tvFollow.setBackgroundResource(R.drawable.bg_slide_sign)
                            }
                        }
                        // Updates every loaded post by that user, so all of that author's items
                        // change together.
                        when (otherTypeAdapter.current) {
                            0 -> {
                                dynamics.forEach {
                                    if (it.user_id == Integer.parseInt(itemStr[1])) {
                                        if (it.is_followed == 0) {
                                            it.is_followed = 1
                                        } else if (it.is_followed == 1) {
                                            it.is_followed = 0
                                        }
                                    }
                                }
                                dynamicAdapter.notifyDataSetChanged()
                            }
                            2 -> {
                                flowGraphics.forEach {
                                    if (it.user_id == Integer.parseInt(itemStr[1])) {
                                        if (it.is_followed == 0) {
                                            it.is_followed = 1
                                        } else if (it.is_followed == 1) {
                                            it.is_followed = 0
                                        }
                                    }
                                }
                                dynamicFlowAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            } else if (it.startsWith("fun_dynamicDelete")) {//删除动态
                // "fun_dynamicDelete|<id>" (DeleteDynamicObserver): the deleted post leaves the
                // posts and the tiles.
                val itemStr = it.split("|")
                // Removes the id from both lists whatever the current tab, so the other tab is
                // already up to date when it is shown.
                if (itemStr.size == 2 && !TextUtils.isEmpty(itemStr[1])) {
                    val id = Integer.parseInt(itemStr[1])
                    dynamics.removeAll { it.id == id }
                    flowGraphics.removeAll { it.id == id }
                    dynamicAdapter.notifyDataSetChanged()
                    dynamicFlowAdapter.notifyDataSetChanged()
                }
            } else if (it == "global_releaseDynamic") {//发表动态
                // Reloads only when the tab at position 0 is showing; the layout manager is not
                // changed here.
                page = 1
                if (otherTypeAdapter.current == 0) {
                    binding.rv2.adapter = dynamicAdapter
                    loadDynamics()
                }
            } else if (it == "global_releaseEltevan") {//创建活动
                // The same rule for the tab at position 1, which reloads eltevan with the adapter
                // that shows it.
                page = 1
                if (otherTypeAdapter.current == 1) {
                    binding.rv2.adapter = eltevanAdapter
                    loadEltevan()
                }
            } else if (it == "global_signInChange") {
                // A non-empty token reloads the menu, banners, profile and tabs. Otherwise only
                // postDialog is dropped, and toPost will then send the user to sign in.
                if (!TextUtils.isEmpty(GlobalApp.userToken)) {//登录重载用户信息
                    loadUserInfo()
                } else {
                    postDialog = null
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rlRight -> {//执行退出操作
                // The fragment gives the back press to its activity instead of closing itself.
                activity?.onBackPressed()
            }
            R.id.tvChoose -> {//选择其他用户
                // Another part of the app handles "goto_choose" through RxBus; nothing here
                // listens for it.
                RxBus.get().post("goto_choose")
            }
            R.id.tvHome -> {//分享用户主页
                // tvHome gets this listener only on another user's page, where userId is non-null
                // and non-negative. Every "xxidxx" in web_url is replaced by that id, so an id of
                // 42 puts "42" in its place.
                binding.user?.let {
                    ShareUtil.share(context!!, it.nickname, it.introduction, GlobalApp.appServerConfig!!.user_index_url.web_url.replace("xxidxx", userId.toString()), it.avatar)
                }
            }
        }
    }

    //投稿：未登录跳转登录，小记者显示投稿弹窗
    fun toPost() {
        // The checks run in order: sign-in first, then reporter status. A reporter whose dialog
        // was never set sees nothing, because of the safe call.
        if (TextUtils.isEmpty(GlobalApp.userToken)) {
            RxBus.get().post("goto_signIn")
        } else if (isReporter) {
            postDialog?.show()
        } else {
            context?.let { toast(it, "非小记者，无法投稿") }
        }
    }

    //【网络加载】小记动态内容，根据用户ID和是否登录确定是否分页加载自己或他人的动态
    private fun loadDynamics() {
        // The list is emptied at once on a first page, so stale posts vanish before the response
        // comes.
        if (page == 1) {
            dynamics.clear()
            dynamicAdapter.notifyDataSetChanged()
        }
        val map = hashMapOf<String, String>()
        map["page"] = "$page"
        map["page_size"] = "5"
        // A negative userId sends no user_id, leaving the choice of posts to the server and the
        // token.
        if (userId!! >= 0) {
            map["user_id"] = userId.toString()
        }
        if (!TextUtils.isEmpty(GlobalApp.userToken)) map["token"] = GlobalApp.userToken!!
        Retrofits.service.getArticlePostList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<*>>() {
                    override fun onSuccess(json: BaseJson<*>) {
                        if (context == null) return
                        // Whichever of refresh or load-more started this request is ended, based
                        // on the layout's current state.
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        if (json.code == 1 && json.data != null) {
                            // An empty later page lowers page again: page 3 coming back empty sets
                            // page to 2, so the next load-more asks for 3 again.
                            if (page > 1 && (json.data == null || (json.data as Collection<*>).isEmpty())) {
                                --page
                                context?.let { toast(it, R.string.noMore_data) }
                            } else if (!(json.data as Collection<*>).isEmpty()) {//请求成功
                                // The list is cleared again at response time, so a page-1 response
                                // replaces whatever the list holds by then.
                                if (page == 1) {
                                    dynamics.clear()
                                }
                                dynamics.addAll(json.data as Collection<Graphic>)
                            }
                            dynamicAdapter.notifyDataSetChanged()
                        } else {//请求失败
                            context?.let { toast(it, json.msg) }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Lowered before the context check, so page stays correct even when the
                        // fragment was detached during the request.
                        if (page > 1) --page
                        if (context == null) return
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                    }
                })
    }

    //【网络加载】小记活动内容
    private fun loadEltevan() {
        if (page == 1) {
            eltevan.clear()
            eltevanAdapter.notifyDataSetChanged()
        }
        val map = hashMapOf<String, String>()
        map["page"] = "$page"
        map["page_size"] = "5"
        if (userId!! >= 0) {
            // Unlike loadDynamics, a negative userId falls back to the signed-in user's own id as
            // organizer_id.
            map["organizer_id"] = userId.toString()
        } else {
            map["organizer_id"] = GlobalApp.userId.toString()
        }
        if (!TextUtils.isEmpty(GlobalApp.userToken)) map["token"] = GlobalApp.userToken!!
        Retrofits.service.read_list_activity(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<*>>() {
                    override fun onSuccess(json: BaseJson<*>) {
                        if (context == null) return
                        if (binding.srl.state == RefreshState.Refreshing) binding.srl.finishRefresh()
                        if (binding.srl.state == RefreshState.Loading) binding.srl.finishLoadMore()
                        // Follows the same page rules as loadDynamics: roll back on an empty later
                        // page, and replace on page 1.
                        if (json.code == 1 && json.data != null) {
                            if (page > 1 && (json.data == null || (json.data as Collection<*>).isEmpty())) {
                                --page
                                context?.let { toast(it, R.string.noMore_data) }
                            } else if (!(json.data as Collection<*>).isEmpty()) {
                                if (page == 1) {
                                    eltevan.clear()
                                }
                                eltevan.addAll(json.data as Collection<Eltevan>)
                            }
                            eltevanAdapter.notifyDataSetChanged()
                        } else {
                            context?.let { toast(it, json.msg) }
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (page > 1) --page
                        if (context == null) return
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                    }
                })
    }

    //【网络加载】头条内容
    private fun loadHeadlines() {
        if (page == 1) {
            headlines.clear()
            otherGeneralAdapter.notifyDataSetChanged()
        }
        val map = hashMapOf<String, String>()
        map["page"] = "$page"
        map["page_size"] = "5"
        if (!TextUtils.isEmpty(GlobalApp.userToken)) map["token"] = GlobalApp.userToken!!
        // Sent even when userId is negative, and written as "null" when userId is null, unlike the
        // other loaders.
        map["user_id"] = userId.toString()
        Retrofits.service.generalInfo_list(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<*>>() {
                    override fun onSuccess(json: BaseJson<*>) {
                        if (context == null) return
                        if (binding.srl.state == RefreshState.Refreshing) binding.srl.finishRefresh()
                        if (binding.srl.state == RefreshState.Loading) binding.srl.finishLoadMore()
                        // Same page rules as the other loaders, with otherGeneralAdapter refreshed
                        // after every accepted response.
                        if (json.code == 1 && json.data != null) {
                            if (page > 1 && (json.data == null || (json.data as Collection<*>).isEmpty())) {
                                --page
                                context?.let { toast(it, R.string.noMore_data) }
                            } else if (!(json.data as Collection<*>).isEmpty()) {
                                if (page == 1) {
                                    headlines.clear()
                                }
                                headlines.addAll(json.data as Collection<Headline>)
                            }
                            otherGeneralAdapter.notifyDataSetChanged()
                        } else {
                            context?.let { toast(it, json.msg) }
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (page > 1) --page
                        if (context == null) return
                        if (binding.srl.state == RefreshState.Refreshing) binding.srl.finishRefresh()
                        if (binding.srl.state == RefreshState.Loading) binding.srl.finishLoadMore()
                    }
                })
    }

    //【网络加载】瀑布流图文内容
    private fun loadGraphics() {
        if (page == 1) {
            flowGraphics.clear()
            dynamicFlowAdapter.notifyDataSetChanged()
        }
        val map = hashMapOf<String, String>()
        map["page"] = "$page"
        // The waterfall uses pages of 10.
        map["page_size"] = "10"
        if (userId!! >= 0) {
            map["user_id"] = userId.toString()
        }
        if (!TextUtils.isEmpty(GlobalApp.userToken)) map["token"] = GlobalApp.userToken!!
        Retrofits.service.getArticlePostList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<*>>() {
                    // Same page rules as loadDynamics, but later pages report only the appended
                    // range.
                    override fun onSuccess(baseJson: BaseJson<*>) {
                        if (context == null) return
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        if (baseJson.code == 1 && baseJson.data != null) {
                            if (page > 1 && (baseJson.data == null || (baseJson.data as Collection<*>).isEmpty())) {
                                --page
                                context?.let { toast(it, R.string.noMore_data) }
                            } else if (!(baseJson.data as Collection<*>).isEmpty()) {
                                if (page == 1) {
                                    flowGraphics.clear()
                                }
                                flowGraphics.addAll(baseJson.data as Collection<Graphic>)
                            }

                            // A first page replaces the whole list, so the adapter is fully
                            // refreshed.
                            if (page == 1) {
                                dynamicFlowAdapter.notifyDataSetChanged()
                            } else {
                                // This is the first index of the appended items, counted back from
                                // the end of the list.
                                val itemCount = flowGraphics.size - (baseJson.data as List<*>).size
                                // When page 3 brings 10 items to a list of 20, the size is 30 and
                                // the range starts at 20 with 10 items. An empty later page
                                // reaches here with a count of 0.
                                dynamicFlowAdapter.notifyItemRangeInserted(itemCount, (baseJson.data as List<*>).size)
                            }
                        } else {
                            context?.let { toast(it, baseJson.msg) }
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (page > 1) --page
                        if (context == null) return
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                    }
                })
    }

    //【网络加载】加载用户信息
    private fun loadUserInfo() {
        // self is true for a null or negative userId, or for one equal to AppConfig.userId. For
        // example, userId 5 with AppConfig.userId 5 is self, while userId 7 is not.
        binding.self = if (userId != null && userId!! >= 0) userId == GlobalApp.userId else true
        // When the page is not self, userId is known to be non-null and non-negative, so the !!
        // holds.
        val targetId = if (binding.self) GlobalApp.userId else userId!!
        // Asks for the menu of the page's owner, using the signed-in user's id when targetId is
        // negative.
        Retrofits.service.home_organization_menu(if (targetId < 0) GlobalApp.userId else targetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<*>>() {
                    override fun onSuccess(json: BaseJson<*>) {
                        if (context == null) return
                        if (json.code == 1 && json.data != null) {
                            // isLogin is read at response time, so it follows the sign-in state
                            // when the menu arrives.
                            menuAdapter.isLogin = !TextUtils.isEmpty(GlobalApp.userToken)
                            // Only the middle section of the homepage response feeds the menu
                            // grid.
                            menuAdapter.submitList((json.data as MechanismHomepage).middle)
                        } else {
                            context?.let { toast(it, json.msg) }
                        }
                    }
                })
        // The banners load alongside the menu and the profile for the same target id; their
        // responses may arrive in any order.
        loadBanners(targetId)
        val map = hashMapOf<String, String>()
        if (!TextUtils.isEmpty(GlobalApp.userToken)) map["token"] = GlobalApp.userToken!!
        // On one's own page no user_id is sent, so the token alone picks the profile.
        if (!binding.self) map["user_id"] = userId.toString()
        Retrofits.service.getUserInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<User>>() {
                    override fun onSuccess(json: BaseJson<User>) {//请求成功
                        if (context != null) {
                            if (json.code == 1 && json.data != null) {
                                // Kept on the binding because the follow key handler in accept and
                                // the share action read it later.
                                binding.user = json.data
                                // An empty background_image falls back to the bundled bmid
                                // drawable.
                                if (!TextUtils.isEmpty(json.data!!.background_image)) {
                                    GlideApp.with(this@SlideOtherFragment).load(json.data!!.background_image).into(binding.ivUserBG)
                                } else {
                                    GlideApp.with(this@SlideOtherFragment).load(R.drawable.bmid).into(binding.ivUserBG)
                                }
                                // The follow and share actions are wired only for another user's
                                // page; one's own page leaves them without listeners.
                                if (!binding.self) {
                                    binding.tvFollow.setOnClickListener(FollowUserClickListener(json))
                                    binding.tvHome.setOnClickListener { onClick(it) }
                                }
                                // is_followed 1 shows singFollow on bg_slide_signof, and 0 shows
                                // singFollowed on bg_slide_sign. Any other value leaves the button
                                // untouched.
                                if (json.data!!.is_followed == 1) {
                                    binding.tvFollow.text = getString(R.string.singFollow)
                                    binding.tvFollow.setBackgroundResource(R.drawable.bg_slide_signof)
                                } else if (json.data!!.is_followed == 0) {
                                    binding.tvFollow.text = getString(R.string.singFollowed)
                                    binding.tvFollow.setBackgroundResource(R.drawable.bg_slide_sign)
                                }
                                //设置名称按钮点击
                                val dialog = AlertDialog.Builder(context).setTitle(json.data!!.nickname).setMessage(json.data!!.introduction).setPositiveButton(R.string.iKnow, null).create()
                                binding.tvNickname.setOnClickListener { dialog.show() }
                                //设置文字按钮点击
                                binding.house.setOnClickListener { dialog.show() }
                                //设置简介按钮点击
                                binding.ivIntroduction.setOnClickListener { dialog.show() }

                                //设置tab
                                tagTables.clear()
                                // table_list must hold at least one entry, because tagTables[0] is
                                // read a few steps below.
                                tagTables.addAll(json.data!!.table_list)
                                otherTypeAdapter.submitList(tagTables.map {
                                    // Type 2 titles are wrapped in '#', so a title "Travel" shows
                                    // as "#Travel#"; the mapped list keeps tagTables' order.
                                    if (it.type == 2) {
                                        Type(it.type, "#${it.title}#")
                                    } else {
                                        Type(it.type, it.title)
                                    }
                                })
                                // Every profile load, including one after a sign-in change,
                                // restarts at the first tab from page 1.
                                page = 1
                                when (tagTables[0].type) {
                                    0 -> {//动态
                                        binding.rv2.layoutManager = linearLayoutManager
                                        binding.rv2.adapter = dynamicAdapter
                                        loadDynamics()
                                    }
                                    1 -> {//活动
                                        binding.rv2.layoutManager = linearLayoutManager
                                        binding.rv2.adapter = eltevanAdapter
                                        loadEltevan()
                                    }
                                    2 -> {//瀑布
                                        binding.rv2.layoutManager = staggeredLayoutManager
                                        binding.rv2.adapter = dynamicFlowAdapter
                                        loadGraphics()
                                    }
                                    9 -> {
                                        binding.rv2.layoutManager = linearLayoutManager
                                        binding.rv2.adapter = otherGeneralAdapter
                                        loadHeadlines()
                                    }
                                }

                                // A message is shown even on success whenever the server sends
                                // one.
                                if (!TextUtils.isEmpty(json.msg)) {
                                    context?.let { toast(it, json.msg) }
                                }
                                // toPost shows the post dialog once getSmallReporterInfo confirms a reporter.
                                if (json.data!!.is_small_reporter == 1) {//是小记者
                                    // A null token is passed as the text "null" by toString here.
                                    Retrofits.service.getSmallReporterInfo(GlobalApp.userToken.toString())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(object : BaseObserver<BaseJson<*>>() {
                                                override fun onSuccess(json: BaseJson<*>) {
                                                    // a little reporter: the statistics menu opens, the post dialog gets its categories
                                                    if (context != null && json.code == 1 && json.data != null) {
                                                        // Only after this confirmation do the menu's
                                                        // young-news redirect and the post permission in
                                                        // toPost take effect.
                                                        menuAdapter.redirectYoungNews = true
                                                        isReporter = true
                                                        // The category response goes to
                                                        // CategoryDialogCallback, which receives this
                                                        // fragment.
                                                        Retrofits.service.articlePostCategory(GlobalApp.userToken!!)
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(CategoryDialogCallback(this@SlideOtherFragment))
                                                    }
                                                }
                                            })
                                } else {
                                    // Resets the flag so a reload for a non-reporter profile stops
                                    // toPost from showing the dialog.
                                    isReporter = false
                                }
                            } else {
                                context?.let { toast(it, json.msg) }
                            }
                        }
                    }
                })
    }

    //【网络加载】Banner广告
    private fun loadBanners(userId: Int) {
        // An empty, failed or non-success response changes nothing, so earlier banners and
        // hasBanner stay as they were.
        Retrofits.service.home_organization_banner_list(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<*>>() {
                    override fun onSuccess(json: BaseJson<*>) {
                        if (context != null && json.code == 1 && json.data != null && !(json.data as Collection<*>).isEmpty()) {
                            // The views are rebuilt on every load. The same bannerViews list is
                            // kept, so an adapter created earlier sees the new views after
                            // notifyDataSetChanged.
                            bannerViews.clear()
                            (json.data as List<HomeAD>).forEach {
                                val imageView = ImageView(context)
                                imageView.scaleType = ImageView.ScaleType.FIT_XY
                                if (!TextUtils.isEmpty(it.ad_thumb_image)) {
                                    GlideApp.with(imageView).load(it.ad_thumb_image).into(imageView)
                                }
                                // Each view's listener gets its own HomeAD entry and this
                                // fragment.
                                imageView.setOnClickListener(HomeAdClickListener(it, this@SlideOtherFragment))
                                bannerViews.add(imageView)
                            }
                            binding.hasBanner = bannerViews.size > 0
                            // On the first load there is no adapter yet, so this safe call does
                            // nothing and the adapter is created below.
                            binding.vpAD.adapter?.notifyDataSetChanged()

                            if (binding.vpAD.adapter == null) {
                                binding.vpAD.adapter = BannerAdapter(bannerViews)
                                // Added only together with the first adapter, so one listener
                                // keeps the dots in binding.home in step with the page.
                                binding.vpAD.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                                    override fun onPageSelected(position: Int) {
                                        //同步指示点选中状态
                                        for (index in 0 until binding.home.childCount) {
                                            binding.home.getChildAt(index).isSelected = index == position
                                        }
                                    }

                                    override fun onPageScrollStateChanged(state: Int) {}
                                })
                                // The carousel starts once, on the first banner load, and only
                                // while pageState is 0.
                                if (pageState == 0) {
                                    pageState = PAGE_STATE_RUNNING
                                    //启动Banner轮播
                                    GlobalScope.launch(Dispatchers.Main) {
                                        while (pageState != 0) {
                                            // The state is checked only after each 3000 ms wait.
                                            delay(3000)
                                            if (pageState == PAGE_STATE_RUNNING && bannerViews.size > 0) {
                                                // The modulo wraps the last page back to the first:
                                                // with 4 banners, page 3 moves to page 0.
                                                binding.vpAD.setCurrentItem((binding.vpAD.currentItem + 1) % bannerViews.size, true)
                                            }
                                        }
                                    }
                                }
                            }
                            // The dots are rebuilt to match bannerViews.size on every load, which
                            // resets the selection to the first dot.
                            binding.home.removeAllViews()
                            for (j in 0 until bannerViews.size) {
                                val img = ImageView(context)
                                img.setImageResource(R.drawable.dot_banner)
                                // Each dot is PadCenSta square with PadMinSta margins on its left,
                                // right and bottom.
                                val lp = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.PadCenSta), resources.getDimensionPixelSize(R.dimen.PadCenSta))
                                lp.leftMargin = resources.getDimensionPixelSize(R.dimen.PadMinSta)
                                lp.rightMargin = resources.getDimensionPixelSize(R.dimen.PadMinSta)
                                lp.bottomMargin = resources.getDimensionPixelSize(R.dimen.PadMinSta)
                                //第一个指示点默认选中
                                img.isSelected = j <= 0
                                img.layoutParams = lp
                                binding.home.addView(img)
                            }
                        }
                    }
                })
    }
}
