/*
 * Shows a paged list of special-subject relations for one subject id, with a header image and a
 * pull-to-refresh and load-more container. newInstance stores the id in the arguments, onCreate
 * reads it back, and onCreateView inflates the binding. onActivityCreated then sizes the image,
 * attaches an adapter over subjectRelations, wires both gestures and loads the first page.
 * loadTopics and its observer share page and subjectRelations: page 1 clears the list, later pages
 * append to it, and any failed or empty later page moves page back by one.
 */
package com.telnevel.yonglian.module.main.home.slide

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.AppExecutors
import app.binding.ImageLoaderHolder
import app.ui.binding.TopicListBaseBinding
import app.home.topic.listener.SpecialSubjectAdapter
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.SpecialSubjectRelation
import com.telnevel.yonglian.base.Topic
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers

class SlideTopicFragment : BaseFragment() {

    private val helper = AppExecutors()
    private var binding by autoCleared<TopicListBaseBinding>()
    private var adapter by autoCleared<SpecialSubjectAdapter>()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    private var subjectId: Int? = null
    /**
     * One-based page number; the gesture listeners change it before each request, and the response
     * handlers may undo that change.
     */
    private var page = 1
    private val subjectRelations = arrayListOf<SpecialSubjectRelation>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            subjectId = it.getInt("id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = DataBindingUtil.inflate<TopicListBaseBinding>(inflater, R.layout.fragment_slide_topic, container, false, bindingComponent)
        return dataBinding.let {
            binding = it
            binding.root
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val size = Point()
        // Integer division truncates at each step, so a 1080-pixel width gives 1080/16=67,
        // 67*9=603 and 603/2=301 pixels.
        activity!!.windowManager.defaultDisplay.getSize(size)
        // Half the height of a 16:9 image spanning the screen width
        binding.ivImage.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size.x / 16 * 9 / 2)
        val topicAdapter = SpecialSubjectAdapter(bindingComponent, helper)
        adapter = topicAdapter
        // loadTopics later clears and appends to this same list and then calls
        // notifyDataSetChanged, instead of submitting a new list.
        topicAdapter.submitList(subjectRelations)
        binding.rvTopic.adapter = topicAdapter

        binding.srl.setOnRefreshListener {
            page = 1
            loadTopics()
        }
        binding.srl.setOnLoadMoreListener {
            // The page is bumped before the request, so each failure path below decrements it to
            // keep it at the last page that loaded.
            page++
            loadTopics()
        }
        loadTopics()
    }


    private fun loadTopics() {
        // A refresh empties the list first, so stale rows disappear even if the request then
        // fails.
        if (page == 1) {
            subjectRelations.clear()
            adapter.notifyDataSetChanged()
        }

        val map = HashMap<String, String>()
        // The `!!` throws if deviceId has not been set before the first load.
        map["token"] = AppConfig.deviceId!!
        map["subject_id"] = subjectId.toString()
        map["page"] = page.toString()
        map["page_size"] = 10.toString()

        RetrofitClient.service.read_special_subject(map)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<BaseJson<Topic>>() {
                override fun onSuccess(t: BaseJson<Topic>) {
                    // Skips all view work once the fragment has no context, such as when the
                    // response arrives after it was detached.
                    if (context != null) {
                        binding.setTopic(t.data)
                        // Only the indicator that is actually running gets stopped, whether it
                        // came from a refresh or a load-more.
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        // Any code other than 1 shows the server message and rolls the page back,
                        // like onError.
                        if (t.code == 1) {
                            if (t.data!!.special_subject_relation_list.isNullOrEmpty() && page > 1) {
                                // Nothing on this page: step back so the next load-more asks for it again
                                if (page > 1) page -= 1
                                context?.let { toast(it, R.string.empty_no_more) }
                                return
                            }
                            // The list was already cleared when the request started, so an empty
                            // first page leaves it empty and only shows a notice.
                            if (t.data!!.special_subject_relation_list.isNullOrEmpty() && page == 1) {
                                context?.let { toast(it, R.string.empty_content) }
                                return
                            }
                            if (t.data!!.special_subject_relation_list.isNotEmpty()) {
                                subjectRelations.addAll(t.data!!.special_subject_relation_list)
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            context?.let { toast(it, t.msg) }
                            if (page > 1) page -= 1
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // The rollback happens before the context check, so page stays consistent even
                    // if the view is gone.
                    if (page > 1) page -= 1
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

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * Stores the id under "id", the key onCreate reads; a fragment built without this has a
         * null subjectId.
         */
        fun newInstance(id: Int): SlideTopicFragment {
            val slideTopicFragment = SlideTopicFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            slideTopicFragment.arguments = bundle
            return slideTopicFragment
        }
    }
}
