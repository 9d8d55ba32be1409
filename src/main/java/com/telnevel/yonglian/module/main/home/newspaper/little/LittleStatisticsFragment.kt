/*
 * Shows a two-tab, paged list of LittleSubmission items: tab 0 loads from
 * pendingAuditArticlePostList and tab 1 from completeAuditArticlePostList. onCreateView must run
 * first, because it sets the binding that every other method reads. onActivityCreated then wires
 * the click, refresh and load-more listeners, builds the adapter over cachedViews and loads tab 0.
 * The fields tabIndex, page and cachedViews hold the state: each load clears or appends to
 * cachedViews and then notifies the adapter. Both load methods use the adapter, so they must not
 * run before onActivityCreated has assigned it.
 */
package com.telnevel.yonglian.module.main.home.newspaper.little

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
import com.telnevel.yonglian.base.LittleSubmission
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentLittleStatisticsBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import app.home.newspaper.little.callback.StatisticsLoadMoreListener
import app.home.newspaper.little.callback.StatisticsRefreshListener
import app.home.newspaper.little.callback.SubmissionAdapter
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.HashMap

class LittleStatisticsFragment : BaseFragment(), View.OnClickListener {

    /**
     * Holds 0 or 1. Only onClick changes it, and it decides which tab a click treats as already
     * selected.
     */
    var tabIndex = 0
    /**
     * One-based page number sent with each request. The load callbacks step it back by one when a
     * page above 1 comes back empty or fails.
     */
    var page = 1
    private var binding: FragmentLittleStatisticsBinding by autoCleared()
    /**
     * The same component is passed to the layout inflation and to the SubmissionAdapter.
     */
    protected var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    private val subscriptions: AppExecutors = AppExecutors()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)
        // map is used only for its side effect: the back arrow and both tab views all route to
        // onClick.
        listOf(binding.ivBack, binding.tv0, binding.tv1).map { view -> view.setOnClickListener(this) }

        binding.srl.setOnRefreshListener(StatisticsRefreshListener(this))
        binding.srl.setOnLoadMoreListener(StatisticsLoadMoreListener(this))

        val adapter = SubmissionAdapter(bindingComponent, subscriptions)
        this.adapter = adapter
        // cachedViews is the list that the loads clear and refill before calling
        // notifyDataSetChanged.
        adapter.submitList(cachedViews)
        binding.rvSubmission.apply {
            setAdapter(adapter)
        }
        // The first tab is loaded with whatever page currently holds, which is 1 on a fresh
        // fragment.
        loadTabZero()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> activity?.onBackPressed()
            R.id.tv_0 -> {
                // Tapping the tab that is already selected does nothing, so it never triggers a
                // reload.
                if (!tabIndex.equals(0)) {
                    binding.tv0.setBackgroundResource(R.color.app_color)
                    binding.tv0.setTextColor(resColor(R.color.white))
                    binding.tv1.setBackgroundResource(android.R.color.transparent)
                    binding.tv1.setTextColor(resColor(R.color.app_color))
                    tabIndex = 0
                    // Resetting page to 1 makes the load clear the list at once and treat the
                    // response as a first page.
                    page = 1
                    adapter.clickable = true
                    loadTabZero()
                }
            }
            R.id.tv_1 -> {
                if (!tabIndex.equals(1)) {
                    binding.tv0.setBackgroundResource(android.R.color.transparent)
                    binding.tv0.setTextColor(resColor(R.color.app_color))
                    binding.tv1.setBackgroundResource(R.color.app_color)
                    binding.tv1.setTextColor(resColor(R.color.white))
                    tabIndex = 1
                    page = 1
                    adapter.clickable = false
                    loadTabOne()
                }
            }
        }

    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_little_statistics, container, false, bindingComponent)
        return (binding.root)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Lives on the fragment rather than the view, so its items outlast the view until a page-1
     * load clears them.
     */
    val cachedViews: MutableList<LittleSubmission> = ArrayList()

    /**
     * Assigned in onActivityCreated; loadTabZero and loadTabOne call notifyDataSetChanged on it.
     */
    private var adapter by autoCleared<SubmissionAdapter>()

    /**
     * Sends token, page and a fixed page_size of 10. A page of 1 empties the list before the
     * request goes out, so old rows vanish while it runs.
     */
    fun loadTabZero() {
        if (page == 1) {
            cachedViews.clear()
            adapter.notifyDataSetChanged()
        }
        val map = HashMap<String, String>()
        // The !! throws before any request is made if deviceId is null.
        map.put("token", AppConfig.deviceId!!)
        map.put("page", page.toString())
        map.put("page_size", 10.toString())
        // Results arrive on the main thread, so the callbacks can touch the refresh layout and
        // adapter directly.
        RetrofitClient.service.pendingAuditArticlePostList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<List<LittleSubmission>>>() {
                    override fun onSuccess(jsonPage: BaseJson<List<LittleSubmission>>) {
                        // If the fragment has no context, the response is dropped: the list and
                        // page stay unchanged.
                        if (context != null) {
                            // Only the gesture that is actually in progress is finished; a load
                            // started from a tab click is in neither state.
                            if (binding.srl.state == RefreshState.Refreshing) {
                                (binding.srl.finishRefresh())
                            }
                            if (binding.srl.state == RefreshState.Loading) {
                                (binding.srl.finishLoadMore())
                            }
                            // A code other than 1, or a null data field, shows the server message
                            // and leaves the list unchanged, stepping a load-more page back.
                            if (jsonPage.code==1&&jsonPage.data != null) {
                                // data is non-null here, so this branch means an empty list.
                                if (jsonPage.data.isNullOrEmpty()) {
                                    // nothing more to load: step back to the last page that had data
                                    if (page > 1) {
                                        // For example, if a load-more asks for page 4 and gets an
                                        // empty list, page returns to 3, so the next load-more
                                        // asks for 4 again.
                                        page--
                                        context?.let { toast(it, R.string.loadmore_result) }
                                    }
                                } else if (!jsonPage.data.isEmpty()) {
                                    // The list is cleared again at response time so that a first
                                    // page replaces the list rather than being added to it.
                                    if (page == 1) cachedViews.clear()
                                    cachedViews.addAll(jsonPage.data)
                                }
                                // The adapter is notified whether or not items were added.
                                adapter.notifyDataSetChanged()
                            } else {
                                // Shows the server's msg text.
                                context?.let { toast(it, jsonPage.msg) }
                                if (page > 1) page--
                            }
                        }
                    }

                    // page is stepped back even when the fragment is detached, unlike onSuccess.
                    override fun onError(e: Throwable) {
                        // Errors end the refresh or load gesture and step a load-more page back, so
                        // a failed load-more repeats the same page number next time; no toast is
                        // shown.
                        if (page > 1) page--
                        if (context != null) {
                            if (binding.srl.state == RefreshState.Refreshing) {
                                (binding.srl.finishRefresh())
                            }
                            if (binding.srl.state == RefreshState.Loading) {
                                (binding.srl.finishLoadMore())
                            }
                        }
                    }
                })
    }


    /**
     * Works like loadTabZero, but reads completeAuditArticlePostList. The tab-1 click sets
     * adapter.clickable to false before calling it.
     */
    fun loadTabOne() {
        if (page == 1) {
            cachedViews.clear()
            adapter.notifyDataSetChanged()
        }
        val map = HashMap<String, String>()
        // As in loadTabZero, a null deviceId throws here before any request is sent.
        map.put("token", AppConfig.deviceId!!)
        map.put("page", page.toString())
        map.put("page_size", 10.toString())
        RetrofitClient.service.completeAuditArticlePostList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<List<LittleSubmission>>>() {
                    override fun onSuccess(jsonPage: BaseJson<List<LittleSubmission>>) {
                        // A detached fragment ignores the response and leaves page as it is.
                        if (context != null) {
                            if (binding.srl.state == RefreshState.Refreshing) {
                                (binding.srl.finishRefresh())
                            }
                            if (binding.srl.state == RefreshState.Loading) {
                                (binding.srl.finishLoadMore())
                            }
                            // Same rule as tab 0: any code other than 1, or null data, shows the
                            // message and steps a later page back.
                            if (jsonPage.code==1&&jsonPage.data != null) {
                                if (jsonPage.data.isNullOrEmpty()) {
                                    // nothing more to load: step back to the last page that had data
                                    if (page > 1) {
                                        page--
                                        context?.let { toast(it, R.string.loadmore_result) }
                                    }
                                } else if (!jsonPage.data.isEmpty()) {
                                    // Only a first page replaces the list; later pages are
                                    // appended after the rows already shown.
                                    if (page == 1) cachedViews.clear()
                                    cachedViews.addAll(jsonPage.data)
                                }
                                adapter.notifyDataSetChanged()
                            } else {
                                context?.let { toast(it, jsonPage.msg) }
                                // A failed load-more page steps back, so the same page number is
                                // requested again next time.
                                if (page > 1) page--
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Steps page back before the context check, so a detached fragment still
                        // rewinds it.
                        if (page > 1) page--
                        if (context != null) {
                            if (binding.srl.state == RefreshState.Refreshing) {
                                (binding.srl.finishRefresh())
                            }
                            if (binding.srl.state == RefreshState.Loading) {
                                (binding.srl.finishLoadMore())
                            }
                        }
                    }
                })
    }


}
