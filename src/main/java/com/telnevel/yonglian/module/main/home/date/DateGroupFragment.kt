/*
 * Shows a paged list of DateOther entries, filtered by a sex value read from the fragment's
 * arguments in onCreate. onActivityCreated sets up the header, the refresh listeners and the
 * adapter, then makes the first loadData call. loadData sends page, a page size of 8, sex and an
 * optional token to read_user_marry_list, then merges the reply into dateList on the main thread.
 * The adapter holds that same list instance. Pull-to-refresh resets page to 1, load-more advances
 * it, and failed loads step it back.
 */
package com.telnevel.yonglian.module.main.home.date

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
import com.telnevel.yonglian.base.DateOther
import app.binding.ImageLoaderHolder
import app.ui.binding.RefreshHeaderBinding as FragmentDateGroupBinding
import app.date.list.DateAdapter as DateOtherAdapter
import com.google.gson.Gson
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.image.request.ImageLoader
import app.net.BaseObserver
import app.net.RetrofitClient
import com.telnevel.yonglian.base.User
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers

class DateGroupFragment : BaseFragment() {
    private val compositeDisposable = AppExecutors()

    private var binding by autoCleared<FragmentDateGroupBinding>()

    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    private var adapter by autoCleared<DateOtherAdapter>()

    /**
     * Starts at -1, so the header shows the "all" text unless onCreate finds arguments; with
     * arguments but no "id" key, Bundle.getInt gives 0, which also falls to that branch.
     */
    private var sex: Int? = -1

    /**
     * One-based page number; load-more increments it before calling loadData, so each failure path
     * decrements it to keep the last page that loaded.
     */
    var page = 1

    /**
     * Same instance handed to the adapter through submitList; loadData edits it in place and then
     * calls notifyDataSetChanged instead of submitting a new list.
     */
    private val dateList= mutableListOf<DateOther>()

    fun loadData() {
        // Clearing before the request empties the screen at once on refresh, rather than waiting
        // for the reply.
        if (page == 1) {
            dateList.clear()
            adapter.notifyDataSetChanged()
        }

        val map = HashMap<String, String>()
        map.put("page", page.toString())
        map.put("page_size", "8")
        // A sex of -1 is sent as the text "-1".
        map.put("sex", sex.toString())
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            map.put("token", AppConfig.deviceId!!)
        }

        RetrofitClient.service.read_user_marry_list(map)
                .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<List<DateOther>>>() {
                override fun onError(e: Throwable) {
                    // Undoes the load-more step: if page 3 fails, page returns to 2, and the next
                    // load-more asks for 3 again.
                    if (page > 1) page--
                    val ctx = context
                    // A null context means the fragment is detached, so the views are left alone.
                    if (ctx != null) {
                        if(binding.refreshLayout.state==RefreshState.Refreshing)
                            binding.refreshLayout.finishRefresh()

                        if(binding.refreshLayout.state==RefreshState.Loading)
                            binding.refreshLayout.finishLoadMore()
                    }
                }

                override fun onSuccess(json: BaseJson<List<DateOther>>) {
                    if (context != null) {

                        if(binding.refreshLayout.state==RefreshState.Refreshing)
                            binding.refreshLayout.finishRefresh()

                        if(binding.refreshLayout.state==RefreshState.Loading)
                            binding.refreshLayout.finishLoadMore()

                        if (json.code == 1 && json.data != null) {
                            // An empty follow-up page steps the page back and tells the user there is no more
                            if (page > 1 && (json.data?.isEmpty() != false)) {
                                if (page > 1) {
                                    page--
                                }
                                val ctx = context
                                if (ctx != null) {
                                    toast(ctx, R.string.foot_tip)
                                }
                            } else if(json.data?.isNotEmpty() != false){
                                if (page == 1) {
                                    dateList.clear()
                                }
                                dateList.addAll(json.data!!)
                            }

                            // Runs for every successful reply, including the empty-page case, so
                            // the adapter matches dateList.
                            adapter.notifyDataSetChanged()
                        } else {
                            // A non-success code is handled like a failed load: the page steps
                            // back and the server's message is shown.
                            if (page > 1) page--
                            val ctx = context
                            if (ctx != null) {
                                toast(ctx, json.msg)
                            }
                        }
                    }
                }
            })
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing bindingComponent lets the layout's binding adapters use ImageLoaderHolder for
        // images.
        binding = DataBindingUtil.inflate<FragmentDateGroupBinding>(inflater, R.layout.fragment_date_group, container, false, bindingComponent)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.buttons)
        binding.backIcon.setOnClickListener { activity?.onBackPressed() }

        // Only 1 and 2 get an avatar image; any other value shows the "all" header text with no
        // image.
        if(sex==1){
            ImageLoader.with(this)
                .load(R.mipmap.img_xiaogege)
                .circleCrop()
                .into(binding.avatar)
            binding.headerText.setText("小哥哥")
        } else if(sex==2){
            ImageLoader.with(this)
                .load(R.mipmap.img_xiaojiejie)
                .circleCrop()
                .into(binding.avatar)
            binding.headerText.setText("小姐姐")
        } else {
            binding.headerText.setText("全部")
        }

        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadData()
        }

        // Throws if the fragment is not attached, which is not expected while onActivityCreated
        // runs.
        val act = context!!

        adapter = DateOtherAdapter(act, bindingComponent, compositeDisposable)
        binding.list.adapter = adapter

        adapter.submitList(dateList)

        val userJson = getSpf("userData", "") as String
        // If only deviceId is set, userJson is empty and Gson returns null, which the null check
        // below handles.
        if (!TextUtils.isEmpty(AppConfig.deviceId) || !TextUtils.isEmpty(userJson)) {
            val loggedInUser = Gson().fromJson(userJson, User::class.java)
            // loggedIn becomes true only when the stored user's is_want_marry equals 1.
            if (loggedInUser != null) adapter.loggedIn = loggedInUser.is_want_marry==1
        }

        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sex = it.getInt("id")
        }
    }

    companion object {
        /**
         * The id is stored under "id", which onCreate reads back into sex.
         */
        fun newInstance(id: Int) =
            DateGroupFragment().apply {
                arguments = Bundle().apply {
                    putInt("id", id)
                }
            }
    }
}
