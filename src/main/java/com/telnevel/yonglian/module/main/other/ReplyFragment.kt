/*
 * Shows one review with a paged list of its replies and lets the user post a new reply. The review
 * comes in as a JSON string through newInstance, is read from the arguments in onCreate and parsed
 * in onActivityCreated, and its review_id then drives both the list request and the reply request.
 * page and replies are the state that loadReplies reads and changes on each call, and the adapter
 * is given that same list. onCreateView must run before onActivityCreated, because binding is
 * assigned there.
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
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Reply
import com.telnevel.yonglian.base.Review
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentReplyBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import app.rxbus.RxBus
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import app.review.adapter.ReplyJsonCallback
import app.review.adapter.ReplyLoadMoreListener
import app.review.adapter.ReplyRefreshListener

class ReplyFragment : BaseFragment(),View.OnClickListener {
    private val repository: AppExecutors = AppExecutors()
    var binding: FragmentReplyBinding by autoCleared()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    private var adapter: ReplyAdapter by autoCleared()
    private var review: Review? = null
    /**
     * Raw JSON from the arguments; review holds the parsed form.
     */
    private var replyArgument: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val rlBar = binding.rlBar
        setTopMargin(rlBar)

        // Starts the comment as an empty string rather than null, because replyReview dereferences
        // binding.comment with !!.
        binding.comment = ""

        binding.run {
            arrayOf(ivBack, tvComment).forEach {
                it.setOnClickListener(this@ReplyFragment)
            }


            srl.setOnRefreshListener(ReplyRefreshListener(this@ReplyFragment))
            srl.setOnLoadMoreListener(ReplyLoadMoreListener(this@ReplyFragment))
        }

        // With a missing or empty argument, review stays null, yet loadReplies and replyReview
        // both require it.
        if (!TextUtils.isEmpty(replyArgument)){
            review = Gson().fromJson<Review>(replyArgument,Review::class.java)
            binding.review = review
        }

        adapter = ReplyAdapter(bindingComponent, repository)
        binding.rvReply.adapter = adapter
        // Hands the adapter the same replies list that loadReplies mutates, so later changes are
        // shown with notifyDataSetChanged instead of another submitList.
        adapter.submitList(replies)
        loadReplies()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.backView ->{
                activity?.onBackPressed()
            }
            R.id.sendButton -> {
                hideKeyboard()
                replyReview()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only stores the string here; parsing waits until the binding exists in
        // onActivityCreated.
        arguments?.run {
            this@ReplyFragment.replyArgument = getString("reply")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates with the same bindingComponent that the adapter receives.
        val binding = DataBindingUtil.inflate<FragmentReplyBinding>(inflater, R.layout.fragment_reply, container, false, bindingComponent)
        this.binding = binding

        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * One-based; a value of 1 means a fresh first page and clears the list.
     */
    var page: Int = 1

    private val replies: MutableList<Reply> = mutableListOf()


    fun loadReplies() {
        // Empties the list before the request returns, so old items are not shown beside the new
        // first page.
        if (page == 1){
            replies.clear()
            adapter.notifyDataSetChanged()
        }

        val param = hashMapOf<String, String>()
        param.apply {
            // Requires a non-null deviceId and a parsed review.
            put("token",AppConfig.deviceId!!)
            put("review_id",review!!.review_id.toString())
            put("page",page.toString())
            put("page_size",10.toString())
        }

        RetrofitClient.service.review_replyList(param)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<List<Reply>>>() {
                override fun onNext(response: BaseJson<List<Reply>>) {
                    if (context == null) {
                        return
                    }
                    // Ends whichever of the refresh or load-more animations is running, whether
                    // the request was a pull-to-refresh or a load-more.
                    if (binding.srl.state == RefreshState.Refreshing) {
                        binding.srl.finishRefresh()
                    }
                    if (binding.srl.state == RefreshState.Loading) {
                        binding.srl.finishLoadMore()
                    }
                    if (response.code == 1 && response.data != null) {
                        // Example: page is 3 and the server returns an empty list, so page drops
                        // back to 2 and the no-more tip is shown.
                        if (page > 1 && (response.data == null || response.data!!.isEmpty())) {
                            // no more pages: step back to the last page that had data
                            if (page > 1) {
                                page -= 1
                            }
                            context?.run { toast(this, R.string.tip_no_more) }
                        } else if (!response.data!!.isEmpty()) {
                            // Clears again for page 1, so the list holds only this response's
                            // items.
                            if (page == 1) {
                                replies.clear()
                            }
                            replies.addAll(response.data!!)
                        }
                        adapter.notifyDataSetChanged()
                    } else if (page > 1) page -= 1
                }

                override fun onError(error: Throwable) {
                    // Rolls back before the context check, so the counter is restored even when
                    // the fragment has been detached.
                    if (page > 1) page -= 1
                    if (context == null) {
                        return
                    }
                    if (binding.srl.state == RefreshState.Refreshing) {
                        binding.srl.finishRefresh()
                    }
                    if (binding.srl.state == RefreshState.Loading) {
                        binding.srl.finishLoadMore()
                    }
                }
            })
    }

    private fun replyReview(){
        // Without a deviceId, posts a sign-in event on RxBus instead of calling the service.
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getInstance().post("goto_signIn")
            return
        }
        RetrofitClient.service.reply(AppConfig.deviceId!!, review!!.review_id, binding.comment!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReplyJsonCallback(this))
    }

    companion object {
        fun newInstance(reply: String): ReplyFragment{
            val fragment = ReplyFragment()
            val args = Bundle()
            // Stores the JSON under the same "reply" key that onCreate reads.
            args.putString("reply",reply)
            fragment.arguments = args
            return fragment
        }
    }
}
