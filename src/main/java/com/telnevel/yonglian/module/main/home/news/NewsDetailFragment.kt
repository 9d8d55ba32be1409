/*
 * Shows one news item by its id, with its comment list, a comment box and a report popup. onCreate
 * reads the id from the arguments set by newInstance, onCreateView inflates the binding, and
 * onActivityCreated wires the click, touch, refresh and load-more handlers, sets up the comment
 * adapter over the shared reviews list, then starts NewsContentLoader on the main thread. Network
 * calls go through RetrofitClient.api, are observed on the main thread and end in handler objects
 * that receive this fragment. The comment button sends either a new comment or a reply, chosen by
 * the adapter's newsReplyID, and follow events arriving through accept toggle the author's follow
 * state.
 */
package com.telnevel.yonglian.module.main.home.news

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.NewsReview
import app.binding.ImageLoaderHolder
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.RetrofitClient
import app.rxbus.RxBus
import app.image.file.UriFileUtils
import app.news.detail.handlers.CommentOutsideTouchListener
import app.news.detail.handlers.CommentOutsideTouchListenerCopy as WebViewTouchListener
import app.news.detail.handlers.CommentSubmitCallback
import app.news.detail.handlers.DetailResponseCallback
import app.news.detail.handlers.NewsContentLoader
import app.news.detail.handlers.NewsDetailCallback
import app.news.detail.handlers.NewsLoadMoreListener
import app.news.detail.handlers.NewsRefreshListener2 as NewsRefreshListener
import app.news.detail.handlers.ReloadCallback as ReplySubmitCallback
import app.news.detail.handlers.ToastCallback as UserTypeInfoCallback
import com.telnevel.yonglian.databinding.FragmentNewsDetailBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar

class NewsDetailFragment : BaseFragment(), View.OnClickListener {
    companion object {
        /**
         * Builds the fragment with the news id stored under the "id" key, which onCreate reads
         * back into newsId.
         */
        fun newInstance(id: String) =
                NewsDetailFragment().apply {
                    arguments = Bundle().apply {
                        putString("id", id)
                    }
                }
    }

    private val subscriptions = AppExecutors()
    var binding: FragmentNewsDetailBinding by autoCleared()

    /**
     * Used both when inflating the binding in onCreateView and by the comment adapter, so images
     * in either go through the same ImageLoaderHolder.
     */
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    var adapter: NewsCommentAdapter by autoCleared()

    var newsId: String? = null

    /**
     * Page number sent by loadComments with a page size of 10; a value of 1 empties reviews before
     * the request is made.
     */
    var page: Int = 1

    /**
     * Backing list handed to the adapter through submitList; loadComments clears it for page 1 and
     * then calls notifyDataSetChanged.
     */
    val reviews = ArrayList<NewsReview>()

    /**
     * Created in onActivityCreated, shown under the more button in onClick, and dismissed in
     * onStop if it is still showing.
     */
    var popupWindow: PopupWindow? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTopMargin(binding.rlBar)
        listOf(binding.ivBack, binding.ivMore, binding.tvComment).map { it.setOnClickListener(this) }

        // The report layout is inflated without a parent. The transparent background together with
        // outside-touchable lets a tap outside the popup close it.
        val popContent = layoutInflater.inflate(R.layout.pop_report, null, false)
        popupWindow = PopupWindow(popContent, WRAP_CONTENT, WRAP_CONTENT)
        popupWindow?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            isTouchable = true
        }

        binding.mScrollView.setOnTouchListener(CommentOutsideTouchListener(this))
        binding.mWebView.setOnTouchListener(WebViewTouchListener(this))
        binding.srl.setOnRefreshListener(NewsRefreshListener(this))
        binding.srl.setOnLoadMoreListener(NewsLoadMoreListener(this))

        val commentAdapter = NewsCommentAdapter(bindingComponent, subscriptions)
        adapter = commentAdapter
        commentAdapter.context = context
        binding.rvComment.adapter = commentAdapter
        commentAdapter.submitList(reviews)

        // The hint set here is replaced with the replied-to user's name when accept receives
        // fun_news_reply. Title and content start empty and position starts at zero.
        binding.etComment.hint = getString(2131821387)
        binding.content = ""
        binding.title = ""
        binding.position = 0

        // NewsContentLoader is built with this fragment and invoked once on the main dispatcher,
        // after every view, listener and the adapter are ready.
        GlobalScope.launch(Dispatchers.Main) { NewsContentLoader(this@NewsDetailFragment)() }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                activity?.onBackPressed()
            }
            R.id.ivMore -> {
                popupWindow?.showAsDropDown(v)
            }
            R.id.tvComment -> {
                // An empty deviceId is treated as signed out: the app-wide bus gets goto_signIn
                // and nothing is sent.
                if (TextUtils.isEmpty(AppConfig.deviceId)) {
                    RxBus.getInstance().post("goto_signIn")
                } else {
                    // An empty comment shows a toast and returns before the keyboard is hidden or
                    // any request is made.
                    if (TextUtils.isEmpty(binding.comment)) {
                        context?.let { toast(it, 2131820650) }
                        return
                    }
                    hideKeyboard()
                    // a negative position means no review is selected, so a new comment is posted
                    if (adapter.newsReplyID < 0) {
                        addComment()
                    } else {
                        replyComment()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            newsId = it.getString("id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with bindingComponent lets the layout's binding adapters use the image loader
        // holder.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_detail, container, false, bindingComponent)
        return binding.root
    }

    override fun onPause() {
        // The web view is paused before the base pause, and onResume resumes it after the base
        // resume, so the two calls mirror each other.
        UriFileUtils.setPaused(binding.mWebView, true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        UriFileUtils.setPaused(binding.mWebView, false)
    }

    /**
     * Closes the report popup so it is not left open while the fragment is stopped, then checks
     * the cache-clear interval.
     */
    override fun onStop() {
        popupWindow?.apply {
            if (isShowing) {
                dismiss()
            }
        }

        // clear the web cache at most every 15 hours
        val spfCache = getSpf("webCache", "0")
        // The stored value is the time of the last clear in milliseconds, kept as text. Its
        // default of 0 makes the first stop always clear.
        val l = (spfCache as String).toLong()
        val instance = Calendar.getInstance()
        val time = instance.timeInMillis
        // 15 hours is 54,000,000 ms. Example: a stored mark of 1,000,000 and a current time of
        // 60,000,000 give a gap of 59,000,000, so the cache and history are cleared and the
        // current time becomes the new mark.
        if (time - l > 1000 * 60 * 60 * 15) {
            binding.mWebView.clearCache(true)
            binding.mWebView.clearHistory()
            setSpf("webCache", time.toString())
        }

        super.onStop()
    }

    override fun accept(t: String) {
        // fun_news_reply moves focus to the comment box and shows the keyboard, with the adapter's
        // userName as the hint.
        if (t == "fun_news_reply") {
            binding.etComment.hint = adapter.userName
            binding.etComment.requestFocus()
            showKeyboard(binding.etComment)
        } else if (t.contains("global_followSuccess")) {
            val split = t.split("|")
            if (split.size == 2) {
                if (!TextUtils.isEmpty(split[1])) {
                    val detail = binding.info
                    detail?.let {
                        val user_info = it.user_info
                        if (user_info != null && user_info.user_id == split[1].toInt()) {
                            // is_follow toggles from 0 to 1 or from 1 to 0, and the button's text
                            // and background are updated to match; any other value leaves
                            // everything unchanged.
                            if (user_info.is_follow == 0) {
                                user_info.is_follow = 1
                                binding.tvFollow.text = getString(2131820754)
                                binding.tvFollow.setBackgroundResource(R.drawable.bg_firm_red)
                            } else if (user_info.is_follow == 1) {
                                user_info.is_follow = 0
                                binding.tvFollow.text = getString(2131821354)
                                binding.tvFollow.setBackgroundResource(R.drawable.bg_firm_red2)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the news detail. The token is added only when the reader is signed in, and
     * NewsDetailCallback receives the result on the main thread.
     */
    fun loadNewsDetail() {
        val mapParam = HashMap<String, String>()
        mapParam["news_id"] = newsId.toString()
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            mapParam["token"] = AppConfig.deviceId!!
        }
        RetrofitClient.api
                .read_info_zpy_news(mapParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NewsDetailCallback(this))
    }

    /**
     * After a share, a signed-in reader earns the share points for this news (public_type 2).
     */
    fun onShareSuccess() {
        if (TextUtils.isEmpty(AppConfig.deviceId)) return
        RetrofitClient.api
                .shareScore(AppConfig.deviceId!!, 2, newsId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserTypeInfoCallback(this))
    }

    /**
     * Requests one page of ten reviews for this news, and DetailResponseCallback receives the
     * result on the main thread.
     */
    fun loadComments() {
        if (page == 1) {
            reviews.clear() // first page: drop the old reviews
            adapter.notifyDataSetChanged()
        }

        val mapParam = HashMap<String, String>()
        mapParam["news_id"] = newsId.toString()
        mapParam["page"] = page.toString()
        mapParam["page_size"] = 10.toString()
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            mapParam["token"] = AppConfig.deviceId!!
        }
        RetrofitClient.api
                .review_zpy_list(mapParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DetailResponseCallback(this))
    }

    /**
     * Sends binding.comment as a new review. The sign-in check repeats the one in onClick, so a
     * direct call also redirects to sign-in.
     */
    private fun addComment() {
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getInstance().post("goto_signIn")
        } else {
            RetrofitClient.api
                    .zpyReview(AppConfig.deviceId!!, newsId!!, binding.comment!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CommentSubmitCallback(this))
        }
    }

    /**
     * Sends binding.comment as a reply to the selected review, with the result going to
     * ReplySubmitCallback rather than CommentSubmitCallback.
     */
    private fun replyComment() {
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getInstance().post("goto_signIn")
        } else {
            // The adapter.newsReplyID is passed as the id of the review being replied to.
            RetrofitClient.api
                    .zpyReply(AppConfig.deviceId!!, adapter.newsReplyID, binding.comment!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ReplySubmitCallback(this))
        }
    }

}
