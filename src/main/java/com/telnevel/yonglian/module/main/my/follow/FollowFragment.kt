/*
 * Shows two paged lists of users, the ones being followed and the followers, either for the
 * signed-in user (userId -1) or for another user, with a tab strip to switch between them.
 * onCreate reads userId and followType from the arguments that newInstance writes.
 * onActivityCreated then builds the tab adapter and three list adapters, puts one of them on rv1
 * and starts the first load. Pull-to-refresh, load-more and string events passed to accept all use
 * adapter0.selectedId to choose between loadFollowing and loadFans. Both loaders share the page
 * counter, fill followList or fansList, and finish with updateEmptyView.
 */
package com.telnevel.yonglian.module.main.my.follow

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
import com.telnevel.yonglian.base.Follow
import com.telnevel.yonglian.base.Type
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentFollowBinding
import app.common.AppConfig
import app.common.AutoClearedHelper
import app.rxbus.RxBus
import app.net.BaseObserver
import app.net.RetrofitClient
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers

class FollowFragment : BaseFragment(), View.OnClickListener {

    /**
     * The same AppExecutors instance is passed to every adapter constructor in onActivityCreated.
     */
    private val disposables = AppExecutors()
    /**
     * Assigned in onCreateView; every other method reads it, so none of them should run before the
     * view exists.
     */
    private var binding by AutoClearedHelper.autoCleared<FragmentFollowBinding>(this)
    /**
     * Passed both to the layout inflation and to each adapter, so every binding in this screen
     * gets the same ImageLoaderHolder.
     */
    private var dataBindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    // adapter0: tabs, adapter1: following, adapter2: my fans, adapter3: another user's fans
    private var adapter0 by AutoClearedHelper.autoCleared<FollowTypeAdapter>(this)
    private var adapter1 by AutoClearedHelper.autoCleared<FollowAdapter>(this)
    private var adapter2 by AutoClearedHelper.autoCleared<FansAdapter>(this)
    /**
     * For another user's fans tab, fansList is shown through a FollowAdapter instead of a
     * FansAdapter, so adapter2 and adapter3 are given the same list.
     */
    private var adapter3 by AutoClearedHelper.autoCleared<FollowAdapter>(this)

    /**
     * A 1-based page index shared by both loaders. Refresh sets it to 1, load-more raises it
     * first, and an empty or failed later page lowers it again. For example, if load-more to page
     * 3 returns nothing, page goes back to 2, so the next load-more asks for 3 again.
     */
    private var page = 1
    /**
     * These lists belong to the fragment. The adapters receive them through submitList, and the
     * loaders and accept change them in place and then call notifyDataSetChanged.
     */
    private val followList = mutableListOf<Follow>()
    private val fansList = mutableListOf<Follow>()

    /**
     * -1 selects the signed-in user's own lists; any other value is sent to the server as user_id.
     */
    private var userId: Int? = null
    /**
     * 2 opens the fans tab; any other value opens the following tab.
     */
    private var followType: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, so userId stays null only when there are
            // no arguments at all.
            userId = arguments?.getInt("id")
            followType = arguments?.getInt("type")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with dataBindingComponent lets the layout's binding adapters use the
        // ImageLoaderHolder.
        val dataBinding = DataBindingUtil.inflate<FragmentFollowBinding>(
            inflater,
            R.layout.fragment_follow,
            container,
            false,
            dataBindingComponent
        )
        binding = dataBinding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTopMargin(binding.rlBar)

        for (view in listOf(binding.ivBack, binding.ivSearch)) {
            view.setOnClickListener(this@FollowFragment)
        }

        // Reloads the selected tab from page 1. A selectedId other than 0 or 1 loads nothing.
        binding.srl.setOnRefreshListener {
            page = 1
            when (adapter0.selectedId) {
                0 -> loadFollowing()
                1 -> loadFans()
            }
        }
        binding.srl.setOnLoadMoreListener {
            // The page is raised before the request is made; the loaders lower it again when the
            // page is empty or the request fails.
            page++
            when (adapter0.selectedId) {
                0 -> loadFollowing()
                1 -> loadFans()
            }
        }

        val typeAdapter = FollowTypeAdapter(dataBindingComponent, disposables)
        adapter0 = typeAdapter
        binding.rv0.adapter = typeAdapter
        // Tab ids are 0 and 1 in both branches; only the labels change, depending on whether the
        // lists are the user's own.
        if (userId != null && userId == -1) {
            typeAdapter.submitList(
                listOf(
                    Type(0, "我的关注"),
                    Type(1, "我的粉丝")
                )
            )
        } else {
            typeAdapter.submitList(
                listOf(
                    Type(0, "TA关注"),
                    Type(1, "TA粉丝")
                )
            )
        }
        // Starts at 0 until the first response arrives and updateEmptyView sets the real list
        // size.
        binding.count = 0

        val followAdapter = FollowAdapter(dataBindingComponent, disposables)
        adapter1 = followAdapter
        followAdapter.submitList(followList)

        val fansAdapter = FansAdapter(dataBindingComponent, disposables)
        adapter2 = fansAdapter
        fansAdapter.submitList(fansList)

        val userAdapter = FollowAdapter(dataBindingComponent, disposables)
        adapter3 = userAdapter
        userAdapter.submitList(fansList)

        // selectedId must be set before loading, because the refresh handlers, accept and
        // updateEmptyView all branch on it.
        if (followType != null && followType == 2) {
            typeAdapter.selectedId = 1
            if (userId != null && userId == -1) {
                binding.rv1.adapter = fansAdapter
            } else {
                binding.rv1.adapter = userAdapter
            }
            loadFans()
        } else {
            typeAdapter.selectedId = 0
            binding.rv1.adapter = followAdapter
            loadFollowing()
        }
    }

    /**
     * Back hands control to the activity; search only posts "goto_search" on the default RxBus, so
     * some other listener must act on it.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.iv_back -> {
                activity?.onBackPressed()
            }
            R.id.ivSearch -> {
                RxBus.getDefault().post("goto_search")
            }
        }
    }

    /**
     * Returns when the fragment is not attached, since both branches below use binding and the
     * adapters.
     */
    override fun accept(event: String) {
        if (context == null) {
            return
        }
        // Matched with contains, so any event string that includes this token rebinds rv1 to the
        // selected tab's adapter and reloads it from page 1.
        if (event.contains("fun_followNav")) {
            page = 1
            when (adapter0.selectedId) {
                0 -> {
                    binding.rv1.adapter = adapter1
                    loadFollowing()
                }
                1 -> {
                    if (userId != null && userId == -1) {
                        binding.rv1.adapter = adapter2
                    } else {
                        binding.rv1.adapter = adapter3
                    }
                    loadFans()
                }
            }
        } else if (event.contains("global_followSuccess")) {
            // payload: "<event>|<user id>"
            val parts = event.split("|")
            if (parts.size == 2 && !TextUtils.isEmpty(parts[1])) {
                // page is left as it is here, since nothing is reloaded.
                when (adapter0.selectedId) {
                    0 -> {
                        // filter returns the same Follow objects, so changing is_followed here
                        // changes the entries held in followList.
                        followList.filter {
                            it.user_id == parts[1].toInt()
                        }.forEach {
                            if (it.is_followed == 0) {
                                it.is_followed = 1
                            } else if (it.is_followed == 1) {
                                it.is_followed = 0
                            }
                        }
                        adapter1.notifyDataSetChanged()
                    }
                    1 -> {
                        fansList.filter {
                            it.user_id == parts[1].toInt()
                        }.forEach() {
                            if (it.is_followed == 0) {
                                it.is_followed = 1
                            } else if (it.is_followed == 1) {
                                it.is_followed = 0
                            }
                        }
                        // Notifies whichever fans adapter was put on rv1, using the same userId
                        // test as onActivityCreated.
                        if (userId != null && userId == -1) {
                            adapter2.notifyDataSetChanged()
                        } else {
                            adapter3.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets count to the size of the current tab's list and picks that tab's empty-state text.
     */
    private fun updateEmptyView() {
        when(adapter0.selectedId) {
            0 -> {
                binding.count = followList.size
                binding.tvError.setText("没有关注的人")
            }
            1 -> {
                binding.count = fansList.size
                binding.tvError.setText("没有粉丝")
            }
        }
    }

    /**
     * On page 1 the list is cleared and the adapter notified at once, so old rows disappear before
     * the response arrives.
     */
    private fun loadFans() {
        if (page == 1) {
            fansList.clear()
            if (userId != null && userId == -1) {
                adapter2.notifyDataSetChanged()
            } else {
                adapter3.notifyDataSetChanged()
            }
        }
        val options = HashMap<String, String>()
        options["page"] = page.toString()
        options["page_size"] = "15"
        // The token is sent only when deviceId is non-empty.
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            options["token"] = AppConfig.deviceId!!
        }
        // user_id is added except when viewing the user's own lists.
        if (userId == null || userId != -1) {
            options["user_id"] = userId.toString()
        }
        // Results are observed on the main thread, so the callbacks can touch views directly.
        RetrofitClient.service
            .readFanList(options)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<List<Follow>>>() {
                override fun onSuccess(json: BaseJson<List<Follow>>) {
                    // The UI update is skipped if the fragment has lost its context by the time
                    // the response arrives.
                    context?.let {
                        // Stops whichever indicator, refresh or load-more, the layout is currently
                        // showing.
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        // Code 1 with non-null data counts as success. An empty page 1 shows
                        // no_fans and leaves the list cleared. An empty later page lowers page and
                        // shows no_more. A non-empty result is appended, with page 1 clearing the
                        // list again first.
                        if (json.code == 1 && json.data != null) {
                            if (page == 1 && json.data.isNullOrEmpty()) {
                                toast(it, R.string.no_fans)
                            } else if (page > 1 && json.data.isNullOrEmpty()) {
                                if (page > 1) {
                                    page--
                                }
                                toast(it, R.string.no_more)
                            } else if (!json.data.isNullOrEmpty()) {
                                if (page == 1) {
                                    fansList.clear()
                                }
                                fansList.addAll(json.data)
                            }
                            if (userId != null && userId == -1) {
                                adapter2.notifyDataSetChanged()
                            } else {
                                adapter3.notifyDataSetChanged()
                            }
                        } else {
                            // For any other code the server's message is shown and a later page is
                            // rolled back.
                            toast(it, json.msg)
                            if (page > 1) page--
                        }
                        updateEmptyView()
                    }
                }

                override fun onError(e: Throwable) {
                    // The page is rolled back before the context check, so the counter is
                    // corrected even when the view is no longer there.
                    if (page > 1) page--
                    context?.let {
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        updateEmptyView()
                    }
                }
            })
    }

    /**
     * Works like loadFans, but calls readFollowList, fills followList and always notifies
     * adapter1.
     */
    private fun loadFollowing() {
        if (page == 1) {
            followList.clear()
            adapter1.notifyDataSetChanged()
        }
        val options = HashMap<String, String>()
        options["page"] = page.toString()
        options["page_size"] = "15"
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            options["token"] = AppConfig.deviceId!!
        }
        if (userId == null || userId != -1) {
            options["user_id"] = userId.toString()
        }
        RetrofitClient.service
            .readFollowList(options)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<List<Follow>>>() {
                override fun onSuccess(json: BaseJson<List<Follow>>) {
                    context?.let {
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        if (json.code == 1 && json.data != null) {
                            if (page == 1 && json.data.isNullOrEmpty()) {
                                // On page 1 an empty result shows no_attention; the list was
                                // already cleared before the request.
                                toast(it, R.string.no_attention)
                            } else if (page > 1 && json.data.isNullOrEmpty()) {
                                if (page > 1) {
                                    page--
                                }
                                toast(it, R.string.no_more)
                            } else if (!json.data.isNullOrEmpty()) {
                                if (page == 1) {
                                    followList.clear()
                                }
                                followList.addAll(json.data)
                            }
                            // Only adapter1 shows followList, so no userId test is needed here.
                            adapter1.notifyDataSetChanged()
                        } else {
                            toast(it, json.msg)
                            if (page > 1) page--
                        }
                        updateEmptyView()
                    }
                }

                override fun onError(e: Throwable) {
                    if (page > 1) page--
                    context?.let {
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        updateEmptyView()
                    }
                }
            })
    }

    companion object {

        /**
         * Pass userId -1 for the signed-in user's own lists and type 2 to open on the fans tab.
         */
        fun newInstance(userId: Int, type: Int): FollowFragment {
            val fragment = FollowFragment()
            val bundle = Bundle()
            bundle.putInt("id", userId)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }

    }

}
