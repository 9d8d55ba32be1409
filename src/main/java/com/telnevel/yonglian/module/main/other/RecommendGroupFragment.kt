/*
 * Shows a paged, pull-to-refresh list of recommended users fetched through readInviteList.
 * onCreateView inflates the binding, then onActivityCreated wires the back button, the refresh and
 * load-more listeners and the adapter before the first loadUsers call. loadUsers touches the
 * adapter, so it can only run after that setup. The page field drives each request: page 1 empties
 * the users list and refills it, while later pages append to it. An empty later page, a non-1 code
 * or an error steps page back by one.
 */
package com.telnevel.yonglian.module.main.other

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.RecommendUser
import app.binding.ImageLoaderHolder
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import com.telnevel.yonglian.databinding.FragmentRecommendGroupBinding
import com.scwang.smartrefresh.layout.constant.RefreshState
import app.review.adapter.BackClickListener
import app.review.adapter.RecommendGroupLoadMoreListener
import app.review.adapter.RecommendGroupRefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers

class RecommendGroupFragment : BaseFragment() {

    private val subscriptions: AppExecutors = AppExecutors()

    var bindingComponent: DataBindingComponent =
        ImageLoaderHolder(this)
    private var binding: FragmentRecommendGroupBinding by autoCleared()

    private var adapter: RecommendUserAdapter by autoCleared()

    /**
     * One-based page to request next; the value 1 also means the list is rebuilt from scratch.
     */
    var page: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_recommend_group, container, false, bindingComponent
        )
        return binding.root
    }

    private val users = mutableListOf<RecommendUser>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)
        binding.ivBack.setOnClickListener(BackClickListener(this))
        binding.srl.run {
            setOnRefreshListener(RecommendGroupRefreshListener(this@RecommendGroupFragment))
            setOnLoadMoreListener(RecommendGroupLoadMoreListener(this@RecommendGroupFragment))
        }
        // The adapter is handed the fragment's own users list; later loads change that list in
        // place and call notifyDataSetChanged instead of submitting a new one.
        adapter = RecommendUserAdapter(bindingComponent, subscriptions)
        binding.rvGroup.adapter = adapter
        adapter.submitList(users)
        loadUsers()
    }

    fun loadUsers() {
        // Clearing before the request empties the screen at once on a refresh rather than after
        // the response arrives.
        if (page == 1) {
            users.clear()
            adapter.notifyDataSetChanged()
        }
        val params = HashMap<String, String>()
        params["news_id"] = id.toString()
        params["page"] = page.toString()
        params["page_size"] = "15"
        // The token is sent only when a device id is present, so requests without one carry just
        // the three paging fields.
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            params["token"] = AppConfig.deviceId!!
        }
        RetrofitClient.service.readInviteList(params)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<BaseJson<*>>() {
                override fun onResult(baseResult: BaseJson<*>) {
                    // A response that arrives after the fragment has lost its context is dropped
                    // before the binding is touched.
                    if (context == null) return
                    // Only the indicator that is running is finished, so one handler serves both
                    // refresh and load-more.
                    if (binding.srl.state == RefreshState.Refreshing) {
                        binding.srl.finishRefresh()
                    }
                    if (binding.srl.state == RefreshState.Loading) {
                        binding.srl.finishLoadMore()
                    }
                    // Any code other than 1, or null data, leaves the list as it is. Only the
                    // indicator state above is touched, apart from stepping a load-more page back.
                    if (baseResult.code == 1 && baseResult.data != null) {
                        // A later page came back empty: step back and tell the user there is no more
                        if (page > 1 && (baseResult.data as Collection<RecommendUser>?).isNullOrEmpty()) {
                            // For example, page 3 returning an empty list sets page to 2, so page
                            // again names the last page that held data.
                            if (page > 1) page--
                            context?.let { toast(it, R.string.reivew_subscription_none) }
                        } else if (!(baseResult.data as Collection<RecommendUser>).isEmpty()) {
                            // Clearing again means page-1 data replaces, rather than joins,
                            // anything added while the request was pending.
                            if (page == 1) {
                                users.clear()
                            }
                            users.addAll(baseResult.data as Collection<RecommendUser>)
                        }
                        adapter.notifyDataSetChanged()
                    } else if (page > 1) page--
                }

                override fun onError(e: Throwable) {
                    // The page is stepped back before the context check, so page stays in step
                    // even when the view is already gone.
                    if (page > 1) page--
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

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
