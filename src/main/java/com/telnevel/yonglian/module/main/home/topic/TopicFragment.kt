/*
 * Shows one special subject and its paged list of relations. The subject id is read from the
 * arguments in onCreate and the layout is inflated in onCreateView. onActivityCreated then sets up
 * the bar, header image, list and refresh layout, and requests the first page. TopicSubscriber
 * receives each page and fills subjectRelations, the list the adapter was given. The companion
 * accessors let the listeners created here reach the binding and adapter and reload the page.
 */
package com.telnevel.yonglian.module.main.home.topic

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.SpecialSubjectRelation
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentTopicBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.RetrofitClient
import app.home.topic.listener.TopicBackClickListener
import app.home.topic.listener.TopicLoadCallback
import app.home.topic.listener.TopicLoadMoreListener
import app.home.topic.listener.TopicRefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers

class TopicFragment : BaseFragment() {

    /**
     * Set from the "id" argument in onCreate. If no arguments were set, it stays null and loadPage
     * sends "null" as subject_id.
     */
    var subjectId: Int? = null

    private val pageState = AppExecutors()

    var binding: FragmentTopicBinding by autoCleared()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    private var adapter: TopicSubAdapter by autoCleared()

    /**
     * One-based number of the page to request. Page 1 means a fresh load, and TopicSubscriber
     * lowers it by one when a later page fails or comes back empty.
     */
    var page = 1

    /**
     * This list is changed in place, so every change to it is followed by notifyDataSetChanged.
     */
    val subjectRelations = mutableListOf<SpecialSubjectRelation>()

    /**
     * The adapter must exist before loadPage runs, because loadPage touches it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initBar()
        initUI()

        initList()

        initRefreshLayout()

        loadPage()
    }

    private fun initBar() {
        val topMarginBar = binding.rlBar
        setTopMargin(topMarginBar)
        binding.ivBack.setOnClickListener(TopicBackClickListener(this))
    }

    private fun initUI() {
        val point = Point()
        activity!!.windowManager.defaultDisplay.getSize(point)
        // Integer math gives half a 16:9 frame: a width of 1080 gives 1080/16=67, 67*9=603, and
        // 603/2=301.
        binding.ivImage.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, point.x/16*9 / 2)
    }

    private fun initList() {
        adapter = TopicSubAdapter(bindingComponent, pageState)
        adapter.submitList(subjectRelations)
        binding.rvTopic.adapter = adapter
    }

    private fun initRefreshLayout() {
        binding.srl.setOnRefreshListener(TopicRefreshListener(this))
        binding.srl.setOnLoadMoreListener(TopicLoadMoreListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            subjectId = it.getInt("id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topic, container, false, bindingComponent)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Requests 10 items per page. Page 1 first empties the list so that a refresh drops the old
     * rows. deviceId must be set, or !! throws.
     */
    private fun loadPage() {
        if (page == 1) {
            subjectRelations.clear()
            adapter.notifyDataSetChanged()
        }
        val params = hashMapOf<String, String>()
        params["token"] = AppConfig.deviceId!!
        params["subject_id"] = subjectId.toString()
        params["page"] = page.toString()
        params["page_size"] = 10.toString()
        // TopicSubscriber updates views, so the response is observed on the main thread.
        RetrofitClient.service.read_special_subject(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TopicSubscriber(this))
    }

    companion object {
        fun newInstance(id: Int) = TopicFragment().apply {
            arguments = Bundle().apply {
                putInt("id", id)
            }
        }

        // Accessors for the listeners and callbacks created by this fragment
        fun bindingOf(topicFragment: TopicFragment) = topicFragment.binding

        fun adapterOf(topicFragment: TopicFragment) = topicFragment.adapter

        fun loadTopic(topicFragment: TopicFragment) = topicFragment.loadTopic()

        fun reloadPage(topicFragment: TopicFragment) = topicFragment.loadPage()
    }

    private fun loadTopic() {
        // Sends nothing when deviceId is null.
        RetrofitClient.service.shareScore(AppConfig.deviceId ?: return, 5, subjectId.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TopicLoadCallback(this))
    }
}
