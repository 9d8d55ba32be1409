/*
 * Shows a two-tab feed of posts (Graphic) plus a grid of navigation items, and keeps both in step
 * with app-wide string events. Both tabs page through the same post_plaza endpoint using one
 * shared pageNumber; only tab 0's request adds is_organization. Results are added in place to the
 * fragment's own lists, and the matching adapter is then notified. The order is onCreateView
 * (binding), then onActivityCreated (listeners and adapters), then the first onResume (navigation
 * copy and first page). After that, accept() drives tab switches, reloads and in-place edits to
 * like, follow and delete state.
 */
package com.telnevel.yonglian.module.main.dynamic

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Graphic
import com.telnevel.yonglian.base.HomeNav0
import com.telnevel.yonglian.base.Type
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentDynamicBinding
import app.home.channel.HomeNavAdapter2 as ChannelAdapter
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import app.dynamic.click.DynamicFlowAdapter
import app.dynamic.click.DynamicLoadMoreListener
import app.dynamic.click.DynamicRefreshListener
import app.dynamic.click.ToggleClickListener

class DynamicFragment : BaseFragment() {

    /**
     * Read only by refreshNavList. When true, every navigation item is shown; when false, at most
     * the first 8.
     */
    var expanded = false
    private var linearLayoutManager: LinearLayoutManager? = null
    private var staggeredLayoutManager: StaggeredGridLayoutManager? = null
    private val itemEventHolder = AppExecutors()
    private var binding by autoCleared<FragmentDynamicBinding>()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    var adapter0 by autoCleared<DynamicTypeAdapter>()
    private var adapter1 by autoCleared<DynamicAdapter>()
    private var adapter2 by autoCleared<DynamicFlowAdapter>()
    private var adapter3 by autoCleared<ChannelAdapter>()
    /**
     * Shared by both tabs and reset to 1 on a tab switch or reload. When a later page fails or
     * comes back empty, it is stepped back (3 becomes 2), so the next load-more asks for the same
     * page again.
     */
    var pageNumber = 1
    /**
     * The four lists below are handed to submitList once and then changed in place, with notify*
     * calls instead of new submissions.
     */
    private val recommendGraphics = ArrayList<Graphic>()
    private val squareGraphics = ArrayList<Graphic>()
    private val visibleNavs = ArrayList<HomeNav0>()
    private val allNavs = ArrayList<HomeNav0>()

    /**
     * Lets onResume copy the navigation items and load the first page only on the first resume,
     * not on every return to the fragment.
     */
    private var needsInitialLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing bindingComponent lets the layout's binding adapters use the ImageLoaderHolder
        // built for this fragment.
        val dataBinding = DataBindingUtil.inflate<FragmentDynamicBinding>(inflater, R.layout.fragment_dynamic, container, false, bindingComponent)
        binding = dataBinding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.llBar)
        // isHeaderEnabled is later set by updateEmptyState, and isFooterEnabled by accept.
        // isEmptyEnabled is set by refreshNavList to whether navigation items are hidden.
        binding.isHeaderEnabled = true
        binding.isFooterEnabled = true
        binding.isEmptyEnabled = false

        binding.centerPanel.setOnClickListener(ToggleClickListener(this))

        binding.srl.setOnRefreshListener(DynamicRefreshListener(this))
        binding.srl.setOnLoadMoreListener(DynamicLoadMoreListener(this))

        linearLayoutManager = LinearLayoutManager(context)
        // The two-column vertical grid is used only while tab 1 is selected; accept swaps it in
        // together with adapter2.
        staggeredLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        adapter0 = DynamicTypeAdapter(bindingComponent, itemEventHolder)
        binding.rvTop.adapter = adapter0
        // The Type ids 0 and 1 match the selectedPosition values 0 and 1 that every when-branch in
        // this fragment checks.
        adapter0.submitList(listOf(
                Type(0, "推荐"),
                Type(1, "广场")))

        // context!! requires the fragment to be attached here, otherwise it throws.
        adapter1 = DynamicAdapter(context!!, bindingComponent, itemEventHolder)
        adapter1.submitList(recommendGraphics)
        binding.rvDynamic.adapter = adapter1

        adapter2 = DynamicFlowAdapter(context!!, bindingComponent, itemEventHolder)
        // adapter2 is filled now but attached to rvDynamic only when accept switches to tab 1.
        adapter2.submitList(squareGraphics)

        adapter3 = ChannelAdapter(bindingComponent, itemEventHolder)
        adapter3.submitList(visibleNavs)
        binding.rvMore.adapter = adapter3

    }

    override fun onResume() {
        super.onResume()

        // Rebinds the tab strip on every resume, not only the first.
        adapter0.notifyDataSetChanged()

        if (needsInitialLoad) {
            // Copies only when the global list has items and the local one is still empty, so a
            // second pass cannot duplicate entries.
            if (AppConfig.homeNavs.isNotEmpty() && allNavs.isEmpty()) {
                allNavs.addAll(AppConfig.homeNavs)
            }
            refreshNavList()
            loadRecommendPage()

            needsInitialLoad = false
        }

    }

    /**
     * With pageNumber 1, the old items are cleared before the request so they vanish at once; a
     * later page keeps them and appends.
     */
    fun loadRecommendPage() {
        if (pageNumber == 1) {
            recommendGraphics.clear()
            adapter1.notifyDataSetChanged()
        }
        // Closes any running refresh or load-more animation before the request starts, then
        // recomputes the header flag for the now-possibly-empty list.
        if (context != null) {
            // finish any pending refresh or load-more animation
            if (binding.srl.state == RefreshState.Refreshing) {
                binding.srl.finishRefresh()
            }
            if (binding.srl.state == RefreshState.Loading) {
                binding.srl.finishLoadMore()
            }
            updateEmptyState()
        }

        val params = HashMap<String, String>()
        params["page"] = pageNumber.toString()
        params["page_size"] = 10.toString()
        // deviceId!! throws if the device id has not been set yet.
        params["token"] = AppConfig.deviceId!!
        params["is_organization"] = "1"

        RetrofitClient.service.post_plaza(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<*>>() {
                    override fun onSuccess(t: BaseJson<*>) {
                        // The response can arrive after the fragment is detached; without a
                        // context, all UI work is skipped.
                        if (context == null) {
                            return
                        }
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        if (t.code == 1 && t.data != null) {
                            // A later page with no items means the end was reached: the counter
                            // steps back and a toast is shown. If page 3 returns [], pageNumber
                            // becomes 2 and the list is unchanged.
                            if (pageNumber > 1 && (t.data as Collection<*>?).isNullOrEmpty()) {
                                if (pageNumber > 1) {
                                    pageNumber--
                                }
                                context?.let { toast(it, 2131820803) }
                            } else if (!(t.data as Collection<*>).isEmpty()) {
                                if (pageNumber == 1) {
                                    recommendGraphics.clear()
                                }
                                recommendGraphics.addAll(t.data as Collection<Graphic>)
                            }
                            adapter1.notifyDataSetChanged()
                        } else {
                            context?.let { toast(it, t.msg) }
                            if (pageNumber > 1) pageNumber--
                        }
                        updateEmptyState()
                    }

                    override fun onError(throwable: Throwable) {
                        // The page step is undone before the context check, so the counter is
                        // restored even when the fragment is gone.
                        if (pageNumber > 1) pageNumber--
                        if (context == null) {
                            return
                        }
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        updateEmptyState()
                    }
                })
    }

    /**
     * Same flow as loadRecommendPage but without is_organization. It does not close animations
     * before the request, and it reports later pages as inserted ranges.
     */
    fun loadSquarePage() {
        if (pageNumber == 1) {
            squareGraphics.clear()
            adapter2.notifyDataSetChanged()
        }

        val params = HashMap<String, String>()
        params["page"] = pageNumber.toString()
        params["page_size"] = 10.toString()
        params["token"] = AppConfig.deviceId!!

        RetrofitClient.service.post_plaza(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<*>>() {
                    override fun onSuccess(t: BaseJson<*>) {
                        if (context == null) {
                            return
                        }
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        if (t.code == 1 && t.data != null) {
                            if (pageNumber > 1 && (t.data as Collection<*>?).isNullOrEmpty()) {
                                if (pageNumber > 1) {
                                    pageNumber--
                                }
                                context?.let { toast(it, 2131820803) }
                            } else if (!(t.data as Collection<*>).isEmpty()) {
                                if (pageNumber == 1) {
                                    squareGraphics.clear()
                                }
                                squareGraphics.addAll(t.data as Collection<Graphic>)
                            }
                            // The check uses pageNumber after any step back. If page 2 is empty,
                            // pageNumber drops to 1 and the whole list is rebound. If page 3 is
                            // empty, pageNumber drops to 2 and a zero-length range is inserted.
                            if (pageNumber == 1) {
                                adapter2.notifyDataSetChanged()
                            } else {
                                // For a later page, the inserted range is the appended items,
                                // counted back from the end of the list.
                                adapter2.notifyItemRangeInserted(squareGraphics.size - (t.data as List<*>).size, (t.data as List<*>).size)
                            }
                        } else {
                            context?.let { toast(it, t.msg) }
                            if (pageNumber > 1) pageNumber--
                        }
                        updateEmptyState()
                    }

                    override fun onError(throwable: Throwable) {
                        if (pageNumber > 1) pageNumber--
                        if (context == null) {
                            return
                        }
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        updateEmptyState()
                    }
                })

    }

    /**
     * Rebuilds visibleNavs from allNavs and switches the image on imageView between two drawables
     * according to expanded.
     */
    fun refreshNavList() {
        visibleNavs.clear()
        if (expanded) {
            visibleNavs.addAll(allNavs)
            binding.imageView.setImageResource(2131623983)
        } else {
            // True only with more than 8 items, meaning some are hidden while collapsed.
            binding.isEmptyEnabled = allNavs.size > 8
            // With exactly 8 items the loop runs and adds all 8, which gives the same result as
            // the < 8 branch.
            if (allNavs.size < 8) {
                visibleNavs.addAll(allNavs)
            } else {
                for (i in 0..7) {
                    visibleNavs.add(allNavs[i])
                }
            }
            binding.imageView.setImageResource(2131623959)
        }
        adapter3.notifyDataSetChanged()
    }

    /**
     * Sets the header flag to whether the selected tab's list is empty. Positions other than 0 and
     * 1 leave it unchanged.
     */
    fun updateEmptyState() {
        when (adapter0.selectedPosition) {
            0 -> binding.isHeaderEnabled = recommendGraphics.isEmpty()
            1 -> binding.isHeaderEnabled = squareGraphics.isEmpty()
        }
    }

    /**
     * Dispatches on event strings. Exact names are compared with ==, while events that carry an id
     * are matched with contains and split on "|".
     */
    override fun accept(s: String) {
        if (context == null) {
            return
        }
        if (s == "fun_dynamicNav") {

            // Switching tabs always restarts at the first page, and the layout manager and adapter
            // are swapped before loading.
            pageNumber = 1

            when (adapter0.selectedPosition) {
                0 -> {
                    binding.rvDynamic.layoutManager = linearLayoutManager
                    binding.rvDynamic.adapter = adapter1
                    loadRecommendPage()
                }
                1 -> {
                    binding.rvDynamic.layoutManager = staggeredLayoutManager
                    binding.rvDynamic.adapter = adapter2
                    loadSquarePage()
                }
            }
            // The footer is enabled only on tab 0.
            binding.isFooterEnabled = adapter0.selectedPosition == 0
        } else if (s == "fun_updateChannel") {
            // Replaces the local navigation list only when the global one has items. An empty
            // global list keeps the old items on screen.
            if (AppConfig.homeNavs.isNotEmpty()) {
                allNavs.clear()
                allNavs.addAll(AppConfig.homeNavs)
            }
            refreshNavList()
        } else if (s == "global_signInChange") {
            // Sign-in and edition changes both reload page 1 of the selected tab only; the other
            // tab's list is left as it is.
            pageNumber = 1
            when (adapter0.selectedPosition) {
                0 -> loadRecommendPage()
                1 -> loadSquarePage()
            }
        } else if (s == "global_editionChange") {
            pageNumber = 1
            when (adapter0.selectedPosition) {
                0 -> loadRecommendPage()
                1 -> loadSquarePage()
            }
        } else if (s.contains("global_likeSuccess")) {
            val pairs = s.split("|")
            // Expects exactly "name|id". pairs[1].toInt() throws if the id part is not numeric.
            if (pairs.size == 2 && !TextUtils.isEmpty(pairs[1])) {
                when (adapter0.selectedPosition) {
                    0 -> {
                        // Only the selected tab's list is updated. A matching post flips is_liked
                        // between 0 and 1 and moves like_count with it, so is_liked 0 with 5 likes
                        // becomes 1 with 6. Other is_liked values are left alone.
                        for (graphic in recommendGraphics) {
                            if (graphic.id == pairs[1].toInt()) {
                                if (graphic.is_liked == 0) {
                                    graphic.is_liked = 1
                                    graphic.like_count = graphic.like_count + 1
                                } else if (graphic.is_liked == 1) {
                                    graphic.is_liked = 0
                                    graphic.like_count = graphic.like_count - 1
                                }
                            }
                        }
                        adapter1.notifyDataSetChanged()
                    }
                    1 -> {
                        for (graphic in squareGraphics) {
                            if (graphic.id == pairs[1].toInt()) {
                                if (graphic.is_liked == 0) {
                                    graphic.is_liked = 1
                                    graphic.like_count = graphic.like_count + 1
                                } else if (graphic.is_liked == 1) {
                                    graphic.is_liked = 0
                                    graphic.like_count = graphic.like_count - 1
                                }
                            }
                        }
                        adapter2.notifyDataSetChanged()
                    }
                }
            }
        } else if (s.contains("global_followSuccess")) {
            val pairs = s.split("|")
            if (pairs.size == 2 && !TextUtils.isEmpty(pairs[1])) {
                when (adapter0.selectedPosition) {
                    0 -> {
                        // Matches on user_id rather than the post id, so every post by that user
                        // flips its is_followed state.
                        for (graphic in recommendGraphics) {
                            if (graphic.user_id == pairs[1].toInt()) {
                                if (graphic.is_followed == 0) {
                                    graphic.is_followed = 1
                                } else if (graphic.is_followed == 1) {
                                    graphic.is_followed = 0
                                }
                            }
                        }
                        adapter1.notifyDataSetChanged()
                    }
                    1 -> {
                        for (graphic in squareGraphics) {
                            if (graphic.user_id == pairs[1].toInt()) {
                                if (graphic.is_followed == 0) {
                                    graphic.is_followed = 1
                                } else if (graphic.is_followed == 1) {
                                    graphic.is_followed = 0
                                }
                            }
                        }
                        adapter2.notifyDataSetChanged()
                    }
                }
            }
        } else if (s.contains("fun_dynamicDelete")) {
            // "fun_dynamicDelete|<id>" (DeleteDynamicObserver): the deleted post leaves both lists.
            val pairs = s.split("|")
            if (pairs.size == 2 && !TextUtils.isEmpty(pairs[1])) {
                // Unlike likes and follows, removal runs on both lists whatever tab is selected,
                // then both adapters are rebound and the header flag is recomputed.
                val id = pairs[1].toInt()
                recommendGraphics.removeAll { it.id == id }
                squareGraphics.removeAll { it.id == id }
                adapter1.notifyDataSetChanged()
                adapter2.notifyDataSetChanged()
                updateEmptyState()
            }
        }
    }
}
