/*
 * Shows a paged list of topics loaded from the network, with pull-to-refresh and load-more. The
 * fragment keeps a page counter and one mutable list that is handed to the adapter once. Each
 * response clears or extends that list in place, then calls notifyDataSetChanged instead of
 * submitting a new list. Refresh sets the counter to 1 and load-more raises it before the request;
 * an empty or failed page lowers it again.
 */
package com.telnevel.yonglian.module.main.home.topic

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
import com.telnevel.yonglian.base.Topic
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentTopicsBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers

class TopicsFragment : BaseFragment() {

    private val imageLoader = AppExecutors()
    private var binding by autoCleared<FragmentTopicsBinding>()

    internal var dataBindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    private var adapter by autoCleared<TopicAdapter>()

    /**
     * One-based page index sent with each request, changed by the listeners before loadTopics
     * runs.
     */
    private var page = 1
    /**
     * This same list instance is given to the adapter, so edits appear only after
     * notifyDataSetChanged.
     */
    private val topics = mutableListOf<Topic>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_topics, container, false, dataBindingComponent
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)

        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        binding.srl.setOnRefreshListener {
            page = 1
            loadTopics()
        }
        binding.srl.setOnLoadMoreListener {
            // Raised before the request, e.g. from 2 to 3; if page 3 comes back empty or fails, it
            // returns to 2.
            page++
            loadTopics()
        }
        val adapter = TopicAdapter(dataBindingComponent, imageLoader)
        this.adapter = adapter
        // Submitted once; later loads change this list rather than submitting a new one.
        adapter.submitList(topics)

        binding.rvTopic.adapter = adapter
        loadTopics()
    }

    private fun loadTopics() {
        // A first-page load empties the list at once, so a refresh shows no stale items while the
        // request runs.
        if (page == 1) {
            topics.clear()
            adapter.notifyDataSetChanged()
        }
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        // Five topics per request.
        params["page_size"] = "5"
        // The token is sent only when a device id is set.
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            params["token"] = AppConfig.deviceId!!
        }
        RetrofitClient.service
            .read_special_subject_list(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<List<Topic>>>() {
                override fun onNext(t: BaseJson<List<Topic>>) {
                    // UI work is skipped once the fragment has no context.
                    if (context != null) {
                        // Only the indicator that is actually running gets stopped.
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        // Code 1 with non-null data counts as success; anything else shows the
                        // server message and steps the page back.
                        if (t.code == 1 && t.data != null) {
                            if (page > 1 && (t.data.isNullOrEmpty())) {
                                // Nothing more to load: step back to the last loaded page
                                if (page > 1) {
                                    page--
                                }
                                context?.let {
                                    toast(
                                        it,
                                        R.string.load_more_no_data
                                    )
                                }
                            } else if (!t.data.isNullOrEmpty()) {
                                // Cleared again so page 1 replaces whatever the list holds when
                                // this response arrives.
                                if (page == 1) {
                                    topics.clear()
                                }
                                topics.addAll(t.data)
                            }
                            // Runs even when nothing was added, so a first page with no data
                            // leaves an empty list on screen.
                            adapter.notifyDataSetChanged()
                        } else {
                            context?.let { toast(it, t.msg) }
                            if (page > 1) page--
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // On failure the spinners are stopped and the page counter is moved back, so
                    // the next load-more asks for the same page again.
                    if (page > 1) {
                        page--
                    }
                    // Unlike the page rollback above, view access is skipped once the fragment has
                    // no context.
                    if (context != null) {
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                    }
                }
            })
    }
}
