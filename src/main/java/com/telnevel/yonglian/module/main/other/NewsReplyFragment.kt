/*
 * Shows one news review and a paged list of its replies, and lets a signed-in user post a new
 * reply. The review arrives as a JSON string in the fragment arguments. onCreate reads it and
 * initView parses it. initView then wires the clicks and the pull-to-refresh layout and loads page
 * one. reviewReplyList fetches each page into the shared comments list that ReplyAdapter shows,
 * and page tracks which page was last asked for. A successful post resets page to 1 and reloads.
 */
package com.telnevel.yonglian.module.main.other

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonElement
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.NewsReview
import com.telnevel.yonglian.base.Reply
import com.telnevel.yonglian.binding.FragmentDataBindingComponent
import com.telnevel.yonglian.databinding.FragmentNewsReplyBinding
import app.common.AppConfig as Constant
import com.telnevel.yonglian.util.autoCleared
import app.rxbus.RxBus
import app.net.BaseObserver
import app.net.RetrofitClient
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers

class NewsReplyFragment : BaseFragment(), View.OnClickListener {

    /**
     * Builds the fragment with the review JSON under the "reply" key, which onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(reply: String) =
            NewsReplyFragment().apply {
                arguments = Bundle().apply {
                    putString("reply", reply)
                }
            }
    }

    /**
     * Review parsed from reply; it stays null when reply is empty, and then no reply list is ever
     * requested.
     */
    private var comment: NewsReview? = null
    private var reply: String? = null

    /**
     * 线程池
     */
    private val appExecutors = AppExecutors()

    /**
     * dataBinding
     */
    private var binding by autoCleared<FragmentNewsReplyBinding>()
    private var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)

    private var adapter by autoCleared<ReplyAdapter>()

    /**
     * Page last requested, starting at 1; load-more raises it before the request, and the
     * callbacks lower it again when that page fails or comes back empty.
     */
    private var page = 1
    /**
     * Single list behind the adapter: a page-1 load clears it and later pages append to it.
     */
    private val comments: MutableList<Reply> = mutableListOf()

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> activity?.onBackPressed()
            R.id.tvComment -> {
                hideKeyboard()
                reviewReply()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            reply = it.getString("reply")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_reply, container, false, dataBindingComponent)
        return binding.root
    }

    /**
     * View setup runs here, after onCreateView has assigned binding, because initView reads
     * binding throughout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView() {
        setTopMargin(binding.rlBar)
        // Starts the reply input empty; binding.comment is the text that reviewReply sends.
        binding.comment = ""

        mutableListOf(binding.ivBack, binding.tvComment)
            .map { it.setOnClickListener(this) }

        // Pull-down restarts from page 1; pull-up asks for the next page, for example page 2 after
        // the first load.
        binding.srl.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                page = 1
                reviewReplyList()
            }

        })
        binding.srl.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                page++
                reviewReplyList()
            }

        })

        if (!TextUtils.isEmpty(reply)) {
            comment = Gson().fromJson(reply, NewsReview::class.java)
            binding.review = comment
        }

        adapter = ReplyAdapter(dataBindingComponent, appExecutors)
        binding.rvReply.adapter = adapter
        // The adapter gets the same comments list once; later loads change that list in place and
        // call notifyDataSetChanged instead of submitting again.
        adapter.submitList(comments)

        reviewReplyList()
    }

    private fun reviewReplyList() {
        // Without a parsed review there is no id to query, so nothing is fetched.
        val item = comment ?: return
        // A first-page load empties the shown list before the request, so a refresh does not add
        // the same replies twice.
        if (page == 1) {
            comments.clear()
            adapter.notifyDataSetChanged()
        }
        val map = HashMap<String, String>()
        // The token is sent when signed in, and left out of the request otherwise.
        Constant.deviceId?.let { map["token"] = it }
        map["review_id"] = item.id.toString()
        map["page"] = page.toString()
        // Each page holds 10 replies.
        map["page_size"] = 10.toString()

        RetrofitClient.service
            .news_reviewReplyList(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<List<Reply>>>() {
                override fun onNext(t: BaseJson<List<Reply>>) {
                    // The fragment may have lost its context by the time the response arrives; the
                    // result is then dropped.
                    if (context == null) return
                    // Only the spinner that is running is stopped, whether it came from a refresh
                    // or a load-more.
                    if (binding.srl.state == RefreshState.Refreshing) binding.srl.finishRefresh()
                    if (binding.srl.state == RefreshState.Loading) binding.srl.finishLoadMore()
                    if (t.code == 1 && t.data != null) {
                        // An empty later page means the end was reached: page goes back, for
                        // example from 3 to 2, so the next pull-up asks for page 3 again, and a
                        // toast tells the user.
                        if (page > 1) {
                            if (t.data?.isNullOrEmpty() == true) {
                                if (page > 1) page--
                                context?.toast(R.string.in_the_end)
                                adapter.notifyDataSetChanged()
                                return
                            }
                        }
                        // Non-empty pages are appended; an empty first page leaves the list empty.
                        if (t.data!!.isNotEmpty()) comments.addAll(t.data!!)
                        adapter.notifyDataSetChanged()
                    } else if (page > 1) page--
                }

                override fun onError(e: Throwable) {
                    if (context == null) return
                    // A failed request stops the spinner and undoes the page++ from onLoadMore.
                    if (page > 1) page--
                    if (binding.srl.state == RefreshState.Refreshing) binding.srl.finishRefresh()
                    if (binding.srl.state == RefreshState.Loading) binding.srl.finishLoadMore()
                }

            })
    }

    private fun reviewReply() {
        // Posting needs a token, so without one a "goto_signIn" event is posted on RxBus and
        // nothing is sent.
        if (TextUtils.isEmpty(Constant.deviceId)) {
            RxBus.getInstance().post("goto_signIn")
            return
        }
        RetrofitClient.service
            .news_reply(Constant.deviceId!!, comment!!.id, binding.comment!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<Any>>() {
                override fun onNext(t: BaseJson<Any>) {
                    if (context == null) return
                    context?.toast(t.msg)
                    // On success the input is cleared and the list reloads from page 1 so the new
                    // reply can appear; the server message is shown as a toast in either case.
                    if (t.code == 1) {
                        binding.comment = ""
                        page = 1
                        reviewReplyList()
                    }
                }

            })
    }

}
