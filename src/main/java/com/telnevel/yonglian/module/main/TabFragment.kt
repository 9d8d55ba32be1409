/*
 * Builds a bottom tab bar with four icon tabs around an empty middle slot, pages four child
 * fragments behind it, and reskins those tabs from a server-described Skin. onActivityCreated
 * creates the tabs and pager and then calls refreshTabs. refreshTabs either reuses a cached Skin
 * whose version matches the web config, or resets the default icons when nothing is cached and
 * then requests the icon list. The "global_updateSkin" event runs applySkin off the main thread,
 * and applySkin passes the finished drawables back to the UI thread. AppConfig.pageSize (1 or 2)
 * selects which icon and color set is used throughout.
 */
package com.telnevel.yonglian.module.main

import timber.log.Timber

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.Skin
import com.telnevel.yonglian.binding.FragmentDataBindingComponent
import app.ui.binding.TabSwitchBinding as FragmentTabBinding
import app.ui.adapter2.FragmentsPagerAdapter
import com.telnevel.yonglian.module.main.eltevan.EltevanFragment
import com.telnevel.yonglian.module.main.dynamic.DynamicFragment
import com.telnevel.yonglian.module.main.home.HomeFragment
import com.telnevel.yonglian.module.main.home.video.VideoFragment
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.rxbus.RxBus
import app.image.request.ImageLoader
import app.net.RetrofitClient
import app.main.PageChangeListener
import app.main.SkinApplyRunnable
import app.main.SkinUpdateCallback
import app.main.TabSelectedListener
import cn.jzvd.Jzvd as x
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TabFragment : BaseFragment() {

    var binding by autoCleared<FragmentTabBinding>()
    private var bindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)

    /**
     * Holds only the four inflated icon tabs, in tab order, without the placeholder. refreshTabs
     * and the skin drawables index into it by that order.
     */
    val tabViews = mutableListOf<View>()

    /**
     * The first five entries are used when pageSize is 1 and the last five when it is 2. Slot 2 of
     * each group lines up with the placeholder and is never shown.
     */
    private val tabIconResIds = listOf(
        //common
        2131231397,
        2131231398,
        2131231399,
        2131231400,
        2131231401,
        //education
        2131231402,
        2131231403,
        2131231404,
        2131231405,
        2131231406
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, 2131493084,
            container, false, bindingComponent
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.navButton.setOnClickListener(SignInClickListener)

        // -1 marks the empty placeholder tab in the middle
        val tabNames = listOf(
            2131820793, 2131820700, -1,
            2131820692, 2131821677
        )
        // onActivityCreated runs again whenever the view is recreated on the same fragment
        // instance. Without clearing, stale tab views from the old layout would pile up ahead of
        // the new ones.
        tabViews.clear()
        // index is the position in tabNames, placeholder included, so the four real tabs read
        // icons 0, 1, 3 and 4.
        for ((index, name) in tabNames.withIndex()) {
            if (name == -1) {
                // A bare View keeps a selectable slot in the middle so that tab positions stay at
                // five.
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab().setCustomView(View(context))
                )
            } else {
                val tab = layoutInflater.inflate(
                    2131493163,
                    binding.tabLayout, false
                )
                tab.findViewById<ImageView>(2131296792).setImageResource(tabIconResIds[index])
                tab.findViewById<TextView>(2131297440).setText(name)
                tabViews.add(tab)
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab().setCustomView(tab)
                )
            }
        }

        val fragments = listOf<Fragment>(
            HomeFragment(),
            DynamicFragment(),
            EltevanFragment(),
            VideoFragment()
        )

        // With four pages, a limit of 3 keeps every page alive beside the current one, so
        // switching tabs does not rebuild fragments.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = FragmentsPagerAdapter(childFragmentManager, 1, fragments)
        binding.viewPager.currentItem = 0

        binding.viewPager.setNoScroll(true)
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this))
        binding.viewPager.addOnPageChangeListener(PageChangeListener())

        refreshTabs()
    }

    private fun refreshTabs() {
        // Hands the current edition to the layout binding before any icons are changed.
        binding.setSelectedTab(AppConfig.pageSize)
        var skinStr = ""
        var version: String? = ""
        // If webConfig is null, the !! throws before skinStr is read. The exception is only
        // logged, skinStr stays empty, and the default-icon branch runs.
        try {//本地默认配置
            if (AppConfig.pageSize == 1) {
                version = AppConfig.webConfig!!.common_home_icon_version_code
                skinStr = getSpf("skin1", "").toString()
            } else {
                version = AppConfig.webConfig!!.education_home_icon_version_code
                skinStr = getSpf("skin2", "").toString()
            }
        } catch (ex: Exception){
            Timber.e(ex)
        }

        if (!TextUtils.isEmpty(skinStr)) {
            val skin = com.google.gson.Gson().fromJson(skinStr, Skin::class.java) as Skin
            // A matching version means no network work is needed. The early return skips the
            // request below, and the broadcast drives the same reskin path that a fresh download
            // would use.
            if (version == skin.version) {//版本一致，直接使用缓存
                AppConfig.skin = skin
                RxBus.instance.send("global_updateSkin")
                return
            }
        } else {//没有缓存皮肤
            tabViews.forEachIndexed { viewIndex, view ->
                // tabViews has no entry for the placeholder slot, so later views move one slot on.
                val index = if (viewIndex < 2) viewIndex else viewIndex + 1
                when (AppConfig.pageSize) {
                    1 -> {
                        view.findViewById<ImageView>(2131296792).setImageResource(tabIconResIds[index])
                        view.findViewById<TextView>(2131297440).setTextColor(
                            resources.getColorStateList(
                                2131099973
                            )
                        )
                        view.invalidate()
                    }

                    2 -> {
                        // The +5 moves to the second icon group. For example, view 2 maps to index
                        // 3 and then to icon 8.
                        view.findViewById<ImageView>(2131296792).setImageResource(tabIconResIds[index + 5])
                        view.findViewById<TextView>(2131297440).setTextColor(
                            resources.getColorStateList(
                                2131099974
                            )
                        )
                        view.invalidate()
                    }
                }
            }
            binding.tabLayout.invalidate()
        }

        // The request runs on every path except a cache hit. Its result is observed on the main
        // thread and handled by SkinUpdateCallback.
        RetrofitClient.service.get_version_home_icon_list("android_common")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SkinUpdateCallback(this))
    }

    /**
     * Must run off the main thread because each submit().get() blocks until its image is loaded.
     * Any load failure throws to the caller in accept, which logs it.
     */
    private fun applySkin(skin: Skin) {
        if (context != null) {
            val homeNormal = ImageLoader.with(this).load(skin.home_index_image).submit().get()
            val homeSelected = ImageLoader.with(this).load(skin.home_index_click_image).submit().get()
            val dynamicNormal = ImageLoader.with(this).load(skin.home_dynamic_image).submit().get()
            val dynamicSelected = ImageLoader.with(this).load(skin.home_dynamic_click_image).submit().get()
            val eltevanNormal = ImageLoader.with(this).load(skin.home_activity_image).submit().get()
            val eltevanSelected = ImageLoader.with(this).load(skin.home_activity_click_image).submit().get()
            val videoNormal = ImageLoader.with(this).load(skin.home_video_image).submit().get()
            val videoSelected = ImageLoader.with(this).load(skin.home_video_click_image).submit().get()
            val homeDrawable = StateListDrawable()
            // The two state sets exclude each other, so exactly one image matches whether or not
            // the tab is selected.
            homeDrawable.addState(intArrayOf(-android.R.attr.state_selected), homeNormal)
            homeDrawable.addState(intArrayOf(android.R.attr.state_selected), homeSelected)
            val dynamicDrawable = StateListDrawable()
            dynamicDrawable.addState(intArrayOf(-android.R.attr.state_selected), dynamicNormal)
            dynamicDrawable.addState(intArrayOf(android.R.attr.state_selected), dynamicSelected)
            val eltevanDrawable = StateListDrawable()
            eltevanDrawable.addState(intArrayOf(-android.R.attr.state_selected), eltevanNormal)
            eltevanDrawable.addState(intArrayOf(android.R.attr.state_selected), eltevanSelected)
            val videoDrawable = StateListDrawable()
            videoDrawable.addState(intArrayOf(-android.R.attr.state_selected), videoNormal)
            videoDrawable.addState(intArrayOf(android.R.attr.state_selected), videoSelected)
            // The order must match the order of tabViews: home, dynamic, eltevan, video.
            val drawables = listOf(homeDrawable, dynamicDrawable, eltevanDrawable, videoDrawable)
            // Unselected text uses a fixed resource color, and selected text uses the skin's
            // line_color. Color.parseColor throws on a malformed value, which aborts the whole
            // reskin.
            val textColors = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected)),
                intArrayOf(resColor(2131099980), Color.parseColor(skin.line_color))
            )
            // If the fragment has no activity by now, the reskin is silently dropped.
            activity?.runOnUiThread(SkinApplyRunnable(this, skin, drawables, textColors))
        }
    }

    /**
     * Reacts to event strings by name. Any other string is ignored.
     */
    override fun accept(event: String) {
        when(event) {
            "fun_switchTab" -> {
                // GlobalScope is not tied to this fragment's lifecycle, so the view check stops
                // refreshTabs from touching a binding after the view is gone.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(400)
                    if (view != null) refreshTabs()
                }
            }
            "global_editionChange" -> {
                // Plays the loaded animator on imageOne and then its reverse, one after the other.
                // The 500 ms refresh below is started at once and does not wait for the animation
                // to finish.
                AnimatorInflater.loadAnimator(context, 2130837520).apply {
                    setTarget(binding.imageOne)
                }.run {
                    val reverse = AnimatorInflater.loadAnimator(context, 2130837519).apply {
                        setTarget(binding.imageOne)
                    }
                    AnimatorSet().apply {
                        playSequentially(this@run, reverse)
                        start()
                    }
                }
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500)
                    if (view != null) refreshTabs()
                }
            }
            "global_updateSkin" -> {
                val skin = AppConfig.skin
                skin?.run {
                    // The bottom image goes into imageTwo for edition 2, and into imageThree for
                    // every other pageSize value.
                    ImageLoader.with(this@TabFragment).load(home_bottom_image).into(
                        if (AppConfig.pageSize == 2) {
                            binding.imageTwo
                        } else {
                            binding.imageThree
                        }
                    )

                    //变更皮肤
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            applySkin(skin)
                        } catch (ex: Exception) {
                            Timber.e(ex)
                        }
                    }
                }
            }
        }
    }

    /**
     * A stateless singleton shared by every instance of the fragment.
     */
    object SignInClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            x.releaseAllVideos()
            // TextUtils.isEmpty treats a null deviceId as empty, so a missing id also leads to
            // "goto_signIn".
            if (TextUtils.isEmpty(AppConfig.deviceId)) {
                RxBus.instance.send("goto_signIn")
            } else {
                RxBus.instance.send("goto_choose")
            }
        }
    }

}
