/*
 * Shows one news review with its paged replies and lets the user post a reply to it. The review
 * arrives as a JSON string in the fragment arguments (set by newInstance) and is parsed in
 * onActivityCreated. That method wires the refresh layout and adapter, then makes the first
 * requestReplies call. requestReplies fills the shared replies list, ten items per page, and
 * reports completion back to the refresh layout. The current page lives in the page field, which
 * requestReplies steps back after failures and empty pages. Posting goes through sendNewsReply,
 * and NewsReplyCallback handles its result.
 */
package com.telnevel.yonglian.module.main.home.news

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import app.AppExecutors
import app.news.detail.handlers.NewsRefreshListener
import app.news.detail.handlers.NewsReplyCallback
import app.news.detail.handlers.ReplyRefreshListener
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.NewsReview
import com.telnevel.yonglian.base.Reply
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentNewsReplyBinding
import app.review.adapter.ReplyAdapter
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import app.rxbus.RxBus
import com.scwang.smartrefresh.layout.constant.RefreshState

class NewsReplyFragment : BaseFragment(), View.OnClickListener {
    private var review: NewsReview? = null
    /**
     * One-based page number; the value 1 means a fresh load that clears the list first.
     */
    var page = 1
    private var reply: String? = null
    /**
     * This exact list object is handed to the adapter, so changing it and calling
     * notifyDataSetChanged is how the screen updates; reassigning it would cut the adapter off.
     */
    private val replies = mutableListOf<Reply>()
    private val disposables = AppExecutors()
    var binding by autoCleared<FragmentNewsReplyBinding>()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    private var adapter by autoCleared<ReplyAdapter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            reply = bundle.getString("reply")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentNewsReplyBinding>(
            inflater,
            R.layout.fragment_news_reply,
            container,
            false,
            bindingComponent
        )
        // Qualified because the local val shadows the property of the same name.
        this@NewsReplyFragment.binding = binding
        return this.binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val inputLayout = binding.rlBar
        setTopMargin(inputLayout)
        binding.setComment("")
        for (view in arrayOf(binding.ivBack, binding.tvComment)) {
            view.setOnClickListener(this)
        }
        binding.srl.setOnRefreshListener(
            ReplyRefreshListener(this)
        )
        binding.srl.setOnLoadMoreListener(
            NewsRefreshListener(this)
        )
        // With a missing or empty argument, review stays null and requestReplies returns at once,
        // so the list stays empty.
        if (!TextUtils.isEmpty(reply)) {
            review = Gson().fromJson(reply, NewsReview::class.java)
            binding.setReview(review)
        }
        val replyAdapter = ReplyAdapter(
            bindingComponent, disposables
        )
        this.adapter = replyAdapter
        val recyclerView = binding.rvReply
        recyclerView.setAdapter(replyAdapter)
        @Suppress("UNCHECKED_CAST")
        replyAdapter.submitList(this.replies as MutableList<Any>)
        requestReplies()
    }

    fun requestReplies() {
        if (review == null) return
        // Clearing before the request empties the screen while a refresh is loading.
        if (page == 1) {
            this.replies.clear()
            adapter.notifyDataSetChanged()
        }
        val params = HashMap<String, String>()
        params["token"] = AppConfig.deviceId!!
        params["review_id"] = review!!.id.toString()
        // For example, page 3 with page_size 10 asks the server for the third batch of ten
        // replies.
        params["page"] = page.toString() + ""
        params["page_size"] = 10.toString() + ""
        RetrofitClient.service.news_reviewReplyList(params)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<List<Reply>>>() {
                override fun onNext(baseJson: BaseJson<List<Reply>>) {
                    // A response can arrive after the fragment is detached; then no UI is touched,
                    // and page is not rolled back here.
                    if (context != null) {
                        // Each state is checked on its own, so whichever animation is running is
                        // ended.
                        if (binding.srl.getState() === RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.getState() === RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        // Any code other than 1 steps a load-more page back and leaves the list unchanged.
                        if (baseJson.code == 1) {
                            if (baseJson.data != null) {
                                // For example, if page 3 comes back empty, page drops to 2 and a
                                // toast is shown, so the next load-more asks for page 3 again.
                                if (page > 1 && baseJson.data.isNullOrEmpty()) {
                                    // Nothing more to load: step back to the last page that had replies
                                    if (page > 1) page--
                                    context?.let { toast(it, R.string.toast_hint_msg_last_news) }
                                } else if (baseJson.data!!.isNotEmpty()) {
                                    // A second clear on page 1 stops results from overlapping
                                    // refreshes from piling up.
                                    if (page == 1) replies.clear()
                                    replies.addAll(baseJson.data!!)
                                }
                                adapter.notifyDataSetChanged()
                            }
                        } else if (page > 1) page--
                    }
                }

                // The page number is rolled back here, so the next load-more asks for the failed
                // page again.
                override fun onError(e: Throwable) {
                    // Page 1 is never decremented, so a failed first load stays on page 1.
                    if (page > 1) page--
                    if (context != null) {
                        if (binding.srl.getState() === RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.getState() === RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                    }
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                activity?.onBackPressed()
            }
            R.id.tvComment -> {
                hideKeyboard()
                sendNewsReply()
            }

        }
    }

    private fun sendNewsReply() {
        // With no device id, a "goto_signIn" event is posted on the bus instead of sending. With a
        // null review, nothing happens.
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getDefault().post("goto_signIn")
        } else if (review != null) {
            // Sends the text bound to comment, which onActivityCreated sets to an empty string.
            RetrofitClient.service.news_reply(
                AppConfig.deviceId!!,
                review!!.id,
                binding.comment!!
            )
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(NewsReplyCallback(this))
        }
    }

    companion object {
        /**
         * Gives code that holds only the fragment a way to trigger a reload with the current page.
         */
        fun requestRepliesOf(fragment: NewsReplyFragment) = fragment.requestReplies()

        fun newInstance(reply: String): NewsReplyFragment {
            val fragment = NewsReplyFragment()
            val bundle = Bundle()
            // The "reply" key must match the one onCreate reads, or the review is never shown.
            bundle.putString("reply", reply)
            fragment.arguments = bundle
            return fragment
        }
    }
}
