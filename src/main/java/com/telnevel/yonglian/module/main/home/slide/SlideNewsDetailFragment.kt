/*
 * Shows one news article and its comments in a fragment. The article id comes from the fragment
 * arguments. The detail and paged comment lists are fetched through Retrofit and handed on the
 * main thread to callback objects that receive this fragment. A tap on the send panel posts a new
 * comment or a reply, depending on the adapter's reply target. Strings passed to accept either
 * open the reply input or toggle the follow state of the article's author. The web view is paused
 * and resumed with the fragment, and its cache is cleared on stop at most once per 15 hours.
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
import app.binding.ImageLoaderHolder
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.image.file.UriFileUtils
import app.net.RetrofitClient
import app.rxbus.RxBus
import app.ui.binding.ArticleDetailBinding
import app.news.detail.handlers.ReviewReplyAdapter
import app.slide.listener.CommentPostCallback
import app.slide.listener.NewsCommentTouchListener
import app.slide.listener.NewsCommentTouchListener2
import app.slide.listener.NewsDetailCallback
import app.slide.listener.NewsDetailFailCallback
import app.slide.listener.NewsDetailInitCoroutine
import app.slide.listener.NewsDetailLoadCallback
import app.slide.listener.NewsLoadMoreListener
import app.slide.listener.NewsRefreshListener

import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.NewsReview

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Calendar
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SlideNewsDetailFragment: BaseFragment(), View.OnClickListener {

    companion object {

        /**
         * The id is stored under "id", which onCreate reads back into newsId.
         */
        fun newInstance(id: String): SlideNewsDetailFragment {
            val instance = SlideNewsDetailFragment()
            val args = Bundle()
            args.putString("id", id)
            instance.arguments = args
            return instance
        }
    }

    /**
     * The token is added only when a device id is set. The reply is observed on the main thread
     * and handled by NewsDetailCallback with this fragment.
     */
    fun loadNewsDetail() {
        val params = HashMap<String, String>()
        params["news_id"] = newsId.toString()
        if (!TextUtils.isEmpty(AppConfig.deviceId)) params["token"] = AppConfig.deviceId!!

        RetrofitClient.service.read_info_zpy_news(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NewsDetailCallback(this))
    }

    /**
     * Page 1 counts as a fresh load, so the shared list is emptied and the adapter notified before
     * the request. Later pages append 10 items each, and the result goes to
     * NewsDetailLoadCallback. This uses adapter, so it must run after onActivityCreated.
     */
    fun loadComments() {
        if (page == 1) {
            comments.clear()
            adapter.notifyDataSetChanged()
        }

        val params = HashMap<String, String>()
        params["news_id"] = newsId.toString()
        params["page"] = page.toString()
        params["page_size"] = 10.toString()
        if (!TextUtils.isEmpty(AppConfig.deviceId)) params["token"] = AppConfig.deviceId!!

        RetrofitClient.service.review_zpy_list(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NewsDetailLoadCallback(this))
    }

    /**
     * This is filled from the arguments in onCreate. If it is null, the requests send the text
     * "null" and postComment throws.
     */
    var newsId: String? = null
    val presenter = AppExecutors()
    /**
     * This is assigned in onCreateView and read through the autoCleared delegate by every
     * view-related method below.
     */
    var binding by autoCleared<ArticleDetailBinding>()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    var adapter by autoCleared<ReviewReplyAdapter>()
    /**
     * This is the 1-based comment page. A value of 1 makes loadComments reset the list.
     */
    var page = 1
    /**
     * The adapter is given this list, and loadComments clears it in place.
     */
    val comments = mutableListOf<NewsReview>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            newsId = it.getString("id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing bindingComponent lets the layout's binding adapters use ImageLoaderHolder, which
        // is built with this fragment.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_slide_news_detail,
            container, false, bindingComponent
        )
        return binding.root
    }

    /**
     * Listeners, adapter and binding variables are set before the init coroutine starts, so it
     * runs against a ready view and empty input state.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.titleText.setOnClickListener(this)
        binding.scrollView.setOnTouchListener(NewsCommentTouchListener(this))
        binding.webView.setOnTouchListener(NewsCommentTouchListener2(this))
        binding.srl.setOnRefreshListener(NewsRefreshListener(this))
        binding.srl.setOnLoadMoreListener(NewsLoadMoreListener(this))

        adapter = ReviewReplyAdapter(bindingComponent, presenter)
        // The adapter's context is set right after construction, before the adapter is attached to
        // the list.
        adapter.context = context
        binding.apply {
            commentList.adapter = adapter
            adapter.submitList(comments)
            etComment.hint = getString(R.string.hint_comment)
            position = 0
            content = ""
            keyword = ""
        }
        // This is launched on the main dispatcher with both the coroutine scope and the fragment.
        GlobalScope.launch(Dispatchers.Main) { NewsDetailInitCoroutine(this, this@SlideNewsDetailFragment).start() }
    }

    override fun onResume() {
        // This pairs with onPause so the web view only runs while the fragment is resumed.
        UriFileUtils.setPaused(binding.webView, false)
        super.onResume()
    }

    override fun onPause() {
        UriFileUtils.setPaused(binding.webView, true)
        super.onPause()
    }

    override fun onStop() {
        clearWebCache()
        super.onStop()
    }

    /**
     * The stored time defaults to "0", so the first stop always clears. After that, 15*60*60*1000
     * = 54,000,000 ms must pass, and the timestamp is rewritten only when a clear happens.
     */
    private fun clearWebCache() {
        val timeStr = getSpf("webCache", "0") as String
        val lastTime = timeStr.toLong()
        val currentTime = Calendar.getInstance().timeInMillis
        if (currentTime - lastTime > 15 * 60 * 60 * 1000) { //每隔15小时清理一次缓存
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            setSpf("webCache", currentTime.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Checks run in order: no device id sends "goto_signIn", empty content shows a toast, and only
     * then is the keyboard hidden and the comment sent.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sendPanel -> {
                if (TextUtils.isEmpty(AppConfig.deviceId)) {
                    RxBus.getInstance().post("goto_signIn")
                    return
                }
                if (TextUtils.isEmpty(binding.content)) {
                    context?.toast(R.string.empty_input_prompt)
                    return
                }
                hideKeyboard()

                // no reply target selected: post a new comment, otherwise reply to the selected one
                if (adapter.replyId < 0) postComment() else replyComment()
            }
        }
    }

    /**
     * binding.content was checked as non-empty by onClick. newsId!! throws if no id argument was
     * given.
     */
    private fun postComment() {
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getInstance().post("goto_signIn")
            return
        } else {
            val deviceId = AppConfig.deviceId!!
            val newsId = newsId!!
            val content = binding.content!!
            RetrofitClient.service.zpyReview(deviceId, newsId, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NewsDetailFailCallback(this))
        }
    }

    /**
     * onClick routes here only when adapter.replyId is not negative. The response goes to
     * CommentPostCallback.
     */
    private fun replyComment() {
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getInstance().post("goto_signIn")
        } else {
            val deviceId = AppConfig.deviceId!!
            val commentId = adapter.replyId
            val content = binding.content!!
            RetrofitClient.service.zpyReply(deviceId, commentId, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CommentPostCallback(this))
        }
    }

    /**
     * For example, "global_followSuccess|42" splits into two parts. If the author's user_id is 42,
     * is_follow 0 becomes 1 with the unfollow label, and 1 becomes 0. Other is_follow values are
     * left as they are.
     */
    override fun accept(accepted: String) {
        when {
            accepted == "fun_news_reply" -> {
                binding.etComment.hint = adapter.replyHint
                binding.etComment.requestFocus()
                showKeyboard(binding.etComment)
            }
            // contains matches any string holding this text, not just an exact one.
            accepted.contains("global_followSuccess") -> {
                val infos = accepted.split("|")
                if (infos.size == 2 && !TextUtils.isEmpty(infos[1])) {
                    val detail = binding.news ?: return
                    val userInfo = detail.user_info ?: return
                    // toInt throws if the second part is not numeric.
                    if (userInfo.user_id == infos[1].toInt()) {
                        if (userInfo.is_follow == 0) {
                            userInfo.is_follow = 1
                            binding.tvFollow.text = getString(R.string.str_unfollow)
                            binding.tvFollow.setBackgroundResource(R.drawable.ic_slide_follow)
                        } else if (userInfo.is_follow == 1) {
                            userInfo.is_follow = 0
                            binding.tvFollow.text = getString(R.string.str_follow)
                            binding.tvFollow.setBackgroundResource(R.drawable.ic_slide_unfollow)
                        }
                    }
                }
            }
        }
    }
}
