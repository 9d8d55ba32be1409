/*
 * Shows the user's signed-up activity records as a paged list. Each page holds ten records and is
 * requested with the device id as token. onCreateView inflates the binding. onActivityCreated then
 * wires the refresh layout's listeners, hands the shared records list to the adapter and loads the
 * current page. Results arrive on the main thread, where the active refresh or load-more indicator
 * is finished before records are appended or page is stepped back. The companion functions let the
 * listener classes reach the private binding and rerun loadRecords for whatever page currently
 * holds.
 */
package com.telnevel.yonglian.module.main.eltevan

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
import com.telnevel.yonglian.base.EltevanRecord
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentEltevanRecordBinding
import app.common.AppConfig
import app.common.AutoClearedHelper
import app.net.BaseObserver
import app.net.RetrofitClient
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import app.eltevan.BackClickListener
import app.eltevan.LoadMoreListener
import app.eltevan.RefreshListener

/**
 * 活动记录列表
 */
class EltevanRecordFragment : BaseFragment() {
    val dataSource = AppExecutors()

    private var binding: FragmentEltevanRecordBinding by AutoClearedHelper.autoCleared(this)

    var dataBindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    private var adapter: EltevanRecordAdapter by AutoClearedHelper.autoCleared(this)

    /**
     * Current 1-based page. loadRecords requests it as is and only lowers it when a later page
     * comes back empty or the request fails.
     */
    var page = 1
    /**
     * The adapter receives this list once through submitList, so it is changed in place and
     * followed by notifyDataSetChanged rather than resubmitted.
     */
    val records = mutableListOf<EltevanRecord>()

    private fun loadRecords() {
        // Emptying the list before the request makes stale rows disappear as soon as page 1 is
        // reloaded.
        if (page == 1) {
            records.clear()
            adapter.notifyDataSetChanged()
        }
        val map = HashMap<String, String>()
        var token = AppConfig.deviceId
        // The !! throws here if AppConfig.deviceId is null, before any request is made.
        map["token"] = token!!
        map["page"] = page.toString()
        map["page_size"] = 10.toString()
        //进行网络请求
        RetrofitClient.service.read_my_sign_activity(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<List<EltevanRecord>>>() {
                    override fun onSuccess(baseJson: BaseJson<List<EltevanRecord>>) {
                        // The response can arrive after the fragment has detached; with no context
                        // the binding is not touched at all.
                        if (context == null) {
                            return
                        }
                        //判断是否在刷新
                        if (requireBinding(this@EltevanRecordFragment).srl.state == RefreshState.Refreshing) {
                            requireBinding(this@EltevanRecordFragment).srl.finishRefresh()
                        }
                        //是否正在加载更多
                        if (requireBinding(this@EltevanRecordFragment).srl.state == RefreshState.Loading) {
                            requireBinding(this@EltevanRecordFragment).srl.finishLoadMore()
                        }
                        if (baseJson.code == 1 && baseJson.data != null) {
                            run loadResult@{
                                // For an empty later page, page is lowered so it again names the
                                // last page that had data; for example, an empty page 3 sets page
                                // back to 2. The early return skips the list change, but
                                // notifyDataSetChanged below still runs.
                                if (baseJson.data.isNullOrEmpty()) {
                                    //没有更多了
                                    if (page > 1) {
                                        --page
                                        context?.let { toast(it, R.string.no_more_data) }
                                        return@loadResult
                                    }
                                }
                                //首页无数据
                                if (baseJson.data.isNullOrEmpty() && page == 1) {
                                    context?.let { toast(it, R.string.please_to_jobs) }
                                } else {
                                    if (!baseJson.data.isEmpty()) {
                                        if (page == 1) {
                                            // Clearing again on page 1 makes that page replace the
                                            // rows instead of adding to them.
                                            records.clear()
                                        }
                                        records.addAll(baseJson.data)
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged()
                        } else {
                            // Any code other than 1, or null data, shows the server's msg and
                            // leaves the list unchanged.
                            context?.let { toast(it, baseJson.msg) }
                        }
                    }

                    // On failure a load-more page is stepped back and nothing is shown; the refresh
                    // state is closed.
                    override fun onError(e: Throwable) {
                        // Page is lowered before the context check, so it is corrected even when
                        // the fragment has already detached.
                        if (page > 1) --page
                        if (context == null) {
                            return
                        }
                        //判断是否在刷新
                        if (requireBinding(this@EltevanRecordFragment).srl.state == RefreshState.Refreshing) {
                            requireBinding(this@EltevanRecordFragment).srl.finishRefresh()
                        }
                        //是否正在加载更多
                        if (requireBinding(this@EltevanRecordFragment).srl.state == RefreshState.Loading) {
                            requireBinding(this@EltevanRecordFragment).srl.finishLoadMore()
                        }
                    }
                })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)
        binding.avatarImage.setOnClickListener(BackClickListener(this))
        binding.srl.setOnRefreshListener(RefreshListener(this))
        binding.srl.setOnLoadMoreListener(LoadMoreListener(this))
        // The adapter must exist before loadRecords runs, because loadRecords calls
        // notifyDataSetChanged on it.
        adapter = EltevanRecordAdapter(dataBindingComponent, dataSource)
        binding.rvRecord.adapter = adapter
        adapter.submitList(records)
        loadRecords()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing dataBindingComponent makes the layout's bindings use the ImageLoaderHolder built
        // for this fragment.
        val dataBinding = DataBindingUtil.inflate<FragmentEltevanRecordBinding>(inflater, R.layout.fragment_eltevan_record, container, false, dataBindingComponent)
        binding = dataBinding
        return binding.root
    }

    companion object {
        @JvmStatic
        fun requireBinding(fragment: EltevanRecordFragment): FragmentEltevanRecordBinding {
            // This exposes the private binding to code outside the class; it is only usable while
            // the view exists.
            return fragment.binding
        }

        @JvmStatic
        fun reload(fragment: EltevanRecordFragment) {
            // Reloads whatever page currently holds, so callers set page before calling this.
            fragment.loadRecords()
        }
    }
}
