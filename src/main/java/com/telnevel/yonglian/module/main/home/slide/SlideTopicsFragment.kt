/*
 * Shows a paged list of topics in a pull-to-refresh layout, fetching five per page from the
 * network service. onCreateView inflates the binding, and onActivityCreated wires the refresh and
 * load-more listeners, attaches an adapter over the topics list and loads the current page.
 * loadTopics reads pageNumber when it is called, so it must be set before calling refreshTopics.
 * Each response stops whichever indicator is running, then appends topics or steps pageNumber
 * back.
 */
package com.telnevel.yonglian.module.main.home.slide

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
import com.telnevel.yonglian.binding.FragmentDataBindingComponent
import com.telnevel.yonglian.databinding.FragmentSlideTopicsBinding
import app.home.topic.listener.TopicAdapter
import app.slide.listener.SlideTopicsLoadMoreListener
import app.slide.listener.SlideTopicsRefreshListener
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import com.scwang.smartrefresh.layout.constant.RefreshState

import io.reactivex.android.schedulers.AndroidSchedulers

class SlideTopicsFragment : BaseFragment() {

    private val topicRepository = AppExecutors()

    private var binding by autoCleared<FragmentSlideTopicsBinding>()

    var bindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)

    private var adapter by autoCleared<TopicAdapter>()



    /**
     * One-based page index; page 1 means a refresh that replaces the list.
     */
    var pageNumber = 1

    /**
     * Handed to the adapter once via submitList; every later change is followed by
     * notifyDataSetChanged.
     */
    private val topics = mutableListOf<Topic>()

    private fun loadTopics() {
        // A refresh empties the visible list right away, before the response arrives.
        if (pageNumber == 1) {
            topics.clear()
            adapter.notifyDataSetChanged()
        }

        var paramsMap = hashMapOf<String, String>()
        paramsMap["page"] = pageNumber.toString()
        paramsMap["page_size"] = "5"
        // TextUtils.isEmpty is true for null, so the !! below is reached only with a non-null
        // deviceId.
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            paramsMap["token"] = AppConfig.deviceId!!
        }

        // Results are observed on the main thread because the callbacks touch views and the
        // adapter.
        RetrofitClient.service.read_special_subject_list(paramsMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<List<Topic>>>() {
                override fun onNext(baseJson: BaseJson<List<Topic>>) {
                    // A null context means the fragment is no longer attached, so no view is
                    // touched.
                    if (context == null) return

                    // The same callback serves refresh and load-more, so each state is checked and
                    // only the running indicator is finished.
                    if (binding.srl.state == RefreshState.Refreshing) {
                        binding.srl.finishRefresh()
                    }
                    if (binding.srl.state == RefreshState.Loading) {
                        binding.srl.finishLoadMore()
                    }

                    // Only code 1 with non-null data counts as success.
                    if (baseJson.code == 1 && baseJson.data != null) {
                        if (pageNumber > 1) {
                            // Example: page 3 comes back empty, so pageNumber drops to 2 and the
                            // next load-more asks for page 3 again.
                            if (baseJson.data.isNullOrEmpty()) {
                                // nothing more to load: step the page back
                                if (pageNumber > 1) pageNumber--
                                context?.toast(R.string.msg_reach_end)
                                adapter.notifyDataSetChanged()
                                return
                            }
                        }

                        if (!baseJson.data.isNullOrEmpty()) {
                            // Page 1 is cleared again so anything added after the request-time
                            // clear is dropped before the new page is added.
                            if (pageNumber == 1) topics.clear()
                            topics.addAll(baseJson.data!!)
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        // A non-success code shows the server message and steps a load-more pageNumber
                        // back.
                        context?.toast(baseJson.msg)
                        if (pageNumber > 1) pageNumber--
                    }
                }

                // Errors stop the indicators and step pageNumber back; no message is shown.
                override fun onError(e: Throwable) {
                    // Stepped back before the context check, so the counter is restored even when
                    // detached.
                    if (pageNumber > 1) pageNumber--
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

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.srl.setOnRefreshListener(SlideTopicsRefreshListener(this))
        binding.srl.setOnLoadMoreListener(SlideTopicsLoadMoreListener(this))
        // The local val shadows the property; the qualified assignment stores it in the
        // auto-cleared field.
        val adapter = TopicAdapter(bindingComponent, topicRepository)
        this@SlideTopicsFragment.adapter = adapter
        adapter.submitList(topics)

        binding.rvTopic.adapter = adapter

        loadTopics()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val dataBinding = DataBindingUtil.inflate<FragmentSlideTopicsBinding>(
            inflater,
            R.layout.fragment_slide_topics,
            container,
            false,
            bindingComponent
        )
        binding = dataBinding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Exposes the private binding to code in the same module.
         */
        internal fun bindingOf(slideTopicsFragment: SlideTopicsFragment): FragmentSlideTopicsBinding =
            slideTopicsFragment.binding

        @JvmStatic
        fun refreshTopics(slideTopicsFragment: SlideTopicsFragment) {
            slideTopicsFragment.loadTopics()
        }
    }
}
