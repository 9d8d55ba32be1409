/*
 * Shows a paged feed of videos with a row of label chips above it. onActivityCreated wires the
 * refresh, load-more, toggle and scroll listeners, binds two adapters directly to this fragment's
 * own mutable lists, then fetches labels; the first onResume fetches page 1 of videos. loadLabels
 * and loadVideos change those lists on the main thread and then notify the adapters. The page
 * field, the label adapter's selected ids and the header item kept at index 0 are the state they
 * share. Events received through accept reload the feed or flip follow flags.
 */
package com.telnevel.yonglian.module.main.home.video

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppExecutors
import app.binding.ImageLoaderHolder
import app.common.AppConfig
import app.home.graphic.adapter.GraphicListAdapter as VideoAdapter
import app.home.graphic.adapter.LoadMoreListener
import app.home.graphic.adapter.RefreshListener
import app.home.graphic.adapter.ToggleMoreClickListener
import app.home.graphic.adapter.VideoLabelAdapter
import app.home.graphic.adapter.VideoScrollListener
import app.common.AutoClearedHelper
import app.net.BaseObserver
import app.net.RetrofitClient
import cn.jzvd.Jzvd
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Graphic
import com.telnevel.yonglian.base.Label
import com.telnevel.yonglian.base.Repost
import com.telnevel.yonglian.databinding.FragmentVideoBinding
import com.telnevel.yonglian.util.view.MyJzvdStd
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class VideoFragment : BaseFragment() {
    var scrollOffset: Int = 0
    private val requestHelper = AppExecutors()
    /**
     * Set once in onCreateView; every later access in this class assumes the view exists.
     */
    private var binding by AutoClearedHelper.autoCleared<FragmentVideoBinding>(this)
    private var dataBindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    private var adapter0 by AutoClearedHelper.autoCleared<VideoLabelAdapter>(this)
    private var adapter1 by AutoClearedHelper.autoCleared<VideoAdapter>(this)
    var page = 1
    private var firstResume = true
    /**
     * Id -1 marks the no-filter choice: loadVideos omits label_id when the first selected id is
     * -1.
     */
    private val allLabel = Label(-1, "全部")
    private val videoList = mutableListOf<Graphic>()
    /**
     * Full label list from the server, always starting with allLabel after a successful load.
     */
    val labelList = mutableListOf<Label>()
    /**
     * The same list instance is submitted to the label adapter, so clearing and refilling it
     * followed by notifyDataSetChanged updates the chips.
     */
    val visibleLabels = mutableListOf<Label>()

    // Placeholder item kept at the top of the video list
    private val headerGraphic = Graphic(
        emptyList(), "", 0, "", "", "", "",
        Repost("", 0, emptyList(), 0, ""),
        "", "", 0, 0, 0, 0, 1, 0, 0, 0, 0, "", "", 0, 0, "", "",
        null, "", 0, 0, "", "", "", "", 0, 0, 0, "", "", "", ""
    )
    /**
     * Rebuilds the label lists from the server response. Only the first eight labels become
     * visible when there are more than eight. For example, 12 server labels plus allLabel make 13,
     * of which labels 0 to 7 are shown and binding.isLoading is set true.
     */
    fun loadLabels() {
        val deviceId = if (TextUtils.isEmpty(AppConfig.deviceId)) "" else AppConfig.deviceId
        RetrofitClient.mainApi
            .video_label_list(deviceId!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<*>>() {
                override fun onSuccess(baseJson: BaseJson<*>) {
                    // The response is dropped once the fragment is detached, since binding and
                    // adapter0 would no longer be usable.
                    if (context != null && baseJson.data != null) {
                        labelList.clear()
                        labelList.add(allLabel)
                        labelList.addAll((baseJson.data as List<Label>))
                        visibleLabels.clear()
                        if (labelList.size > 8) {
                            binding.isLoading = true
                            for (i in 0..7) {
                                visibleLabels.add(labelList[i])
                            }
                        } else {
                            binding.isLoading = false
                            visibleLabels.addAll(labelList)
                        }
                        adapter0.notifyDataSetChanged()
                    }
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with dataBindingComponent lets the layout's binding adapters use
        // ImageLoaderHolder for this fragment.
        val dataBinding = DataBindingUtil.inflate<FragmentVideoBinding>(
            inflater,
            R.layout.fragment_video,
            container,
            false,
            dataBindingComponent
        )
        binding = dataBinding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.llBar)
        binding.isLoading = false
        binding.isEmpty = true
        binding.tvMore.setOnClickListener(
            ToggleMoreClickListener(this)
        )
        binding.srl.setOnRefreshListener(
            RefreshListener(this)
        )
        binding.srl.setOnLoadMoreListener(
            LoadMoreListener(this)
        )

        // Both adapters must be assigned before loadLabels runs, because its callback calls
        // adapter0.
        val labelAdapter = VideoLabelAdapter(dataBindingComponent, requestHelper).apply {
            this@VideoFragment.adapter0 = this
            @Suppress("UNCHECKED_CAST")
            submitList(visibleLabels as MutableList<Any>)
        }
        binding.rvLabel.adapter = labelAdapter

        // videoList is submitted by reference, so later additions show up as soon as a notify call
        // is made.
        val videoAdapter =
            VideoAdapter(context, dataBindingComponent, requestHelper).apply {
                headerView = binding.footerLayout
                this@VideoFragment.adapter1 = this
                @Suppress("UNCHECKED_CAST")
                submitList(videoList as MutableList<Any>)
            }
        binding.rvVideo.adapter = videoAdapter
        val layoutManager = binding.rvVideo.layoutManager as LinearLayoutManager
        binding.rvVideo.addOnScrollListener(VideoScrollListener(this, layoutManager))
        loadLabels()
    }

    override fun onResume() {
        super.onResume()
        // The title colour and the adapter's view type follow AppConfig.pageSize. Values other
        // than 1 or 2 leave the colour unchanged but still set viewType.
        when (AppConfig.pageSize) {
            1 -> {
                binding.titleText.setTextColor(resColor(R.color.color999))
            }
            2 -> {
                binding.titleText.setTextColor(resColor(R.color.colorGray300))
            }

        }
        adapter1.viewType = AppConfig.pageSize
        adapter1.notifyDataSetChanged()

        // After 100 ms, starts the player in the first visible row. Position 0 is replaced by 1
        // because index 0 is the header item. If the child or its player view is missing, the
        // exception is logged instead of thrown.
        binding.rvVideo.postDelayed({
            if (context == null || videoList.isEmpty()) {
                return@postDelayed
            }
            try {
                val layoutManager =
                    binding.rvVideo.layoutManager as LinearLayoutManager?
                layoutManager?.let {
                    if (videoList.size > 1) {
                        var firstVisibleItemPosition =
                            it.findFirstVisibleItemPosition()
                        if (firstVisibleItemPosition == 0) {
                            firstVisibleItemPosition = 1
                        }
                        it.getChildAt(firstVisibleItemPosition)!!
                            .findViewById<MyJzvdStd>(R.id.js)
                            .startVideo()
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }, 100)
        // Only the first resume loads videos; later resumes keep the current list and page.
        if (firstResume) {
            GlobalScope.launch(Dispatchers.Main) {
                loadVideos()
            }
            firstResume = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops every player while the fragment is hidden; onResume starts one again.
        Jzvd.releaseAllVideos()
    }

    /**
     * Label or edition changes restart the feed from page 1. "global_followSuccess|42" splits into
     * two parts and flips is_followed between 0 and 1 for each item whose user_id is 42; other
     * values are left as they are.
     */
    override fun accept(event: String) {
        if (event == "fun_videoLabelChange") {
            page = 1
            loadVideos()
        } else if (event == "global_editionChange") {
            page = 1
            loadVideos()
        } else if (event.contains("global_followSuccess")) {
            val split = event.split("|")
            if (split.size == 2 && !TextUtils.isEmpty(split[1])) {
                for (g in videoList) {
                    if (g.user_id == split[1].toInt()) {
                        if (g.is_followed == 0) {
                            g.is_followed = 1
                        } else if (g.is_followed == 1) {
                            g.is_followed = 0
                        }
                    }
                }
                adapter1.notifyDataSetChanged()
            }
        }
    }

    /**
     * Requests page `page` with 10 items per page. Page 1 first resets the list to the header
     * alone and releases the players. On an empty or failed later page, page is decremented so
     * that a later request repeats the same page.
     */
    fun loadVideos() {
        if (page == 1) {
            videoList.clear()
            videoList.add(headerGraphic)
            adapter1.notifyDataSetChanged()
            Jzvd.releaseAllVideos()
        }
        val filters = HashMap<String, String>()
        filters["page"] = page.toString()
        filters["page_size"] = 10.toString()
        filters["type"] = "1"
        // Selected ids [3, 7] become "3,7," and then "3,7" once the trailing comma is cut.
        if (adapter0.labelIds.isNotEmpty() && adapter0.labelIds[0] != -1) {
            var labelId = ""
            for (id in adapter0.labelIds) {
                labelId += "$id,"
            }
            labelId = labelId.substring(0, labelId.length - 1)
            filters["label_id"] = labelId
        }
        RetrofitClient.mainApi
            .post_plaza(filters)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<*>>() {
                override fun onSuccess(data: BaseJson<*>) {
                    if (context != null) {
                        // Both the pull-to-refresh and the load-more spinners are ended whichever
                        // one started this request.
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        if (data.code == 1 && data.data != null) {
                            if (page > 1 && (data.data == null || (data.data as List<*>).isEmpty())) {
                                if (page > 1) {
                                    page--
                                }
                                context?.let { toast(it,R.string.noMoreData) }
                            } else if ((data.data as List<*>).isNotEmpty()) {
                                // Clearing again keeps the list to exactly the header plus this
                                // response, even if items were added after the request began.
                                if (page == 1) {
                                    videoList.clear()
                                    videoList.add(headerGraphic)
                                }
                                videoList.addAll((data.data as List<Graphic>))
                            }
                            // Page 1 rebinds everything. For a later page, only the appended range
                            // is announced.
                            if (page == 1) {
                                adapter1.notifyDataSetChanged()
                            } else {
                                // Range of the newly appended items: with 11 items after adding
                                // 10, this notifies indexes 1 to 10.
                                val added = (data.data as List<*>).size
                                if (added > 0) {
                                    adapter1.notifyItemRangeInserted(videoList.size - added, added)
                                }
                            }
                        } else {
                            context?.let { toast(it,data.msg) }
                            if (page > 1) page--
                        }
                        // Only the header remaining counts as empty.
                        binding.isEmpty = videoList.size < 2
                    }
                }

                override fun onError(e: Throwable) {
                    // Rolled back before the context check, so the page stays consistent even when
                    // the view has gone.
                    if (page > 1) page--
                    if (context != null) {
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        binding.isEmpty = videoList.size < 2
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Static accessors that hand outside code the private adapters, the binding and loadVideos of
     * a given fragment.
     */
    companion object {
        @JvmStatic
        fun labelAdapterOf(it: VideoFragment): VideoLabelAdapter {
            return it.adapter0
        }

        @JvmStatic
        fun videoAdapterOf(it: VideoFragment): VideoAdapter {
            return it.adapter1
        }

        @JvmStatic
        fun bindingOf(it: VideoFragment): FragmentVideoBinding {
            return it.binding
        }

        @JvmStatic
        fun loadVideosOf(it: VideoFragment) {
            return it.loadVideos()
        }
    }
}
