/*
 * Shows a paged list of reviews for one item id and lets the user post a new review or reply to an
 * existing one. newInstance stores the id in the arguments, onCreate copies it into commentId,
 * onCreateView inflates the binding, and onActivityCreated wires the listeners, binds the adapter
 * to the shared reviews list and loads page 1. The fragment's page counter and reviews list are
 * shared state: loadComments rewrites them, and the adapter displays that same list. accept and
 * onClick read adapter1 and the binding, so they rely on onActivityCreated having run first.
 */
package com.telnevel.yonglian.module.main.other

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
import com.telnevel.yonglian.base.Review
import app.binding.ImageLoaderHolder
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.rxbus.RxBus
import app.net.BaseObserver
import app.net.RetrofitClient
import app.ui.binding.SearchFragmentBinding as FragmentCommentBinding
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import app.review.adapter.CommentLoadMoreListener
import app.review.adapter.CommentPostCallback
import app.review.adapter.CommentRefreshListener
import app.review.adapter.CommentSendCallback

class CommentFragment : BaseFragment(), View.OnClickListener {
    /**
     * Only handed to CommentAdapter when it is built.
     */
    val subscriptions = AppExecutors()
    var binding by autoCleared<FragmentCommentBinding>()
    var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    /**
     * Replaced in onCreate by the "id" argument; Bundle.getInt gives 0 when the key is absent.
     * Sent as "id" when listing and as the target when posting.
     */
    var commentId: Int? = -1
    /**
     * One-based page number; every failed or empty later page rolls it back by one, so page 3
     * failing leaves it at 2.
     */
    var page = 1
    var adapter1 by autoCleared<CommentAdapter>()
    /**
     * The adapter is given this exact list, so it is changed in place and then announced with
     * notifyDataSetChanged.
     */
    val reviews = mutableListOf<Review>()
    /**
     * Only the "fun_reply" event is acted on: the hint becomes the adapter's userName and the
     * keyboard opens on the input.
     */
    override fun accept(t: String) {
        if (context == null) { return }
        if (t == "fun_reply") {
            binding.searchInput.hint = adapter1.userName
            binding.searchInput.requestFocus()
            showKeyboard(binding.searchInput)
        }
    }
    /**
     * On page 1 the list is emptied at once, so old rows vanish before the response arrives.
     */
    fun loadComments() {
        if (page == 1) {
            reviews.clear()
            adapter1.notifyDataSetChanged()
        }
        val map = HashMap<String, String>().apply {
            put("id",commentId.toString())
            put("page", page.toString())
            put("page_size", "10")
            // The token is added only for a signed-in device id.
            if (!AppConfig.deviceId.isNullOrEmpty()) {
                put("token", AppConfig.deviceId!!)
            }
        }
        // Results are handled on the main thread because they touch views and the adapter.
        RetrofitClient.service.post_reviewList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<List<Review>>>() {
                    override fun onSuccess(t: BaseJson<List<Review>>) {
                        if (context == null) { return }
                        // Any running refresh or load-more animation is stopped before the result
                        // is checked, so failures end it too.
                        if (binding.refreshLayout.state == RefreshState.Refreshing) {
                            binding.refreshLayout.finishRefresh()
                        }
                        if (binding.refreshLayout.state == RefreshState.Loading) {
                            binding.refreshLayout.finishLoadMore()
                        }
                        if (t.code != 1 || t.data == null) {
                            if (page > 1) page -= 1
                            return
                        }
                        // An empty page 1 shows the empty tip. An empty later page counts as the
                        // end of the data. Otherwise the rows are appended.
                        if (page == 1 && t.data.isNullOrEmpty()) {
                            context?.toast(R.string.empty_tip)
                        } else if (page > 1 && t.data.isNullOrEmpty()) {
                            // nothing more to load: step back so the same page is asked for again next time
                            if (page > 1) {
                                page -= 1
                            }
                            context?.toast(R.string.warn_no_more_data)
                        } else if (!t.data.isNullOrEmpty()) {
                            if (page == 1) {
                                reviews.clear()
                            }
                            reviews.addAll(t.data)
                        }
                        adapter1.notifyDataSetChanged()
                    }

                    override fun onError(e: Throwable) {
                        // The rollback comes before the context check, so the counter is corrected
                        // even when the view is gone.
                        if (page > 1) page -= 1
                        if (context == null) { return }
                        if (binding.refreshLayout.state == RefreshState.Refreshing) {
                            binding.refreshLayout.finishRefresh()
                        }
                        if (binding.refreshLayout.state == RefreshState.Loading) {
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.headerLayout)
        // Clicks on these views are routed to onClick.
        listOf<View>(binding.clearButton, binding.searchButton).forEach {
            it.setOnClickListener(this)
        }
        binding.refreshLayout.apply {
            setOnRefreshListener(CommentRefreshListener(this@CommentFragment))
            setOnLoadMoreListener(CommentLoadMoreListener(this@CommentFragment))
        }
        // The adapter is built here rather than at construction because it needs the binding
        // component and a context.
        val adapter = CommentAdapter(bindingComponent, subscriptions)
        this.adapter1 = adapter
        adapter.context = context
        binding.listView.run {
            this.adapter = adapter
        }
        adapter.submitList(reviews)
        binding.searchInput.hint = getString(R.string.comment_new_hint)
        // The keyword starts empty, which onClick rejects with a warning.
        binding.setKeyword("")
        loadComments()
    }

    /**
     * A missing device id asks for sign-in first, then an empty keyword is rejected; only then is
     * the text sent.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> activity?.onBackPressed()
            R.id.tvComment -> {
                if (TextUtils.isEmpty(AppConfig.deviceId)) {
                    RxBus.getInstance().post("goto_signIn")
                } else if (TextUtils.isEmpty(binding.keyword)) {
                    context?.toast(R.string.warn_empty)
                } else {
                    hideKeyboard()
                    // a negative reply id means no review is being answered
                    if (adapter1.replyID < 0) {
                        postNewComment()
                    } else {
                        replyComment()
                    }
                }
            }
        }
    }

    /**
     * Sends the text as an answer to the review the adapter marks with replyID;
     * CommentSendCallback handles the result.
     */
    private fun replyComment() {
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getInstance().post("goto_signIn")
            return
        }
        RetrofitClient.service.reply(AppConfig.deviceId!!, adapter1.replyID, binding.keyword!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CommentSendCallback(this))
    }

    /**
     * Sends the text as a new review on commentId; CommentPostCallback handles the result.
     */
    private fun postNewComment() {
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getInstance().post("goto_signIn")
            return
        }
        RetrofitClient.service.post_review(AppConfig.deviceId!!, commentId!!, binding.keyword!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CommentPostCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            commentId = getInt("id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with bindingComponent lets the layout's image bindings use ImageLoaderHolder.
        val binding = DataBindingUtil.inflate<FragmentCommentBinding>(
                inflater, R.layout.fragment_comment, container, false, bindingComponent
        )
        this.binding = binding
        return binding.root
    }

    companion object {
        /**
         * Stores the id under the same "id" key that onCreate reads back.
         */
        fun newInstance(id:Int): CommentFragment {
            val fragment = CommentFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
