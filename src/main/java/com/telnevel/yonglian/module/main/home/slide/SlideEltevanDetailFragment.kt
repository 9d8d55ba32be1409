/*
 * Shows one activity's detail screen, with a web view, its author, a sign-up or apply button and a
 * paged comment list. The activity id arrives in the arguments from newInstance and is read in
 * onCreate. onCreateView inflates the binding, and onActivityCreated wires the listeners and
 * adapter before starting the initial load coroutine. loadEltevanDetail fills the header and
 * button state from the server and runs again on sign-in, payment and unhide. loadComments appends
 * pages into the reviews list that the adapter displays. Lifecycle callbacks pause and resume the
 * web view and, on stop, clear its cache once the stored timestamp is stale.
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
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Eltevan
import com.telnevel.yonglian.base.Review
import app.binding.ImageLoaderHolder
import app.ui.binding.WebDetailBinding as FragmentSlideEltevanDetailBinding
import app.slide.listener.*
import app.slide.listener.EltevanCommentPostCallback as SlideEltevanDetailFragmentCommentSubmit
import app.slide.listener.VoteClickListener as ApplyClickListener
import com.telnevel.yonglian.module.main.other.CommentAdapter
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.rxbus.RxBus
import app.net.BaseObserver
import app.net.RetrofitClient
import com.telnevel.yonglian.util.web.setWebPaused

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.util.Calendar

class SlideEltevanDetailFragment : BaseFragment(), View.OnClickListener {

    /**
     * Stays -1 until onCreate copies the "id" argument; Bundle.getInt returns 0 if the fragment
     * was built without that argument.
     */
    var activityId: Int? = -1
    /**
     * One-based comment page; loadComments treats 1 as a fresh load and empties the list first.
     */
    var page: Int = 1
    /**
     * The same list instance is handed to the adapter, so later additions and clears here change
     * what it shows.
     */
    val reviews: MutableList<Review> = ArrayList()
    // 是否在报名时间
    var signUpOpen = true
    /**
     * Passed to CommentAdapter when it is built in onActivityCreated.
     */
    private val commentStore = AppExecutors()

    /**
     * Set in onCreateView; reading it before then or after the view is torn down is not possible
     * through this delegate.
     */
    var binding by autoCleared<FragmentSlideEltevanDetailBinding>()

    private var dataBindingComponent: DataBindingComponent =
        ImageLoaderHolder(this)

    /**
     * Built in onActivityCreated, so accept, onClick and loadComments rely on that having run.
     */
    private var adapter by autoCleared<CommentAdapter>()

    /**
     * Reacts to string events: sign-in and payment changes reload the detail, and "fun_reply"
     * points the comment box at the adapter's reply target. The fragment returns early when it is
     * detached.
     */
    override fun accept(t: String) {
        if (context == null) {
            return
        }
        when (t) {
            "global_signInChange" -> {
                loadEltevanDetail()
            }
            "global_paySuccess" -> {
                loadEltevanDetail()
            }
            "fun_reply" -> {
                binding.etComment.hint = adapter.userName
                binding.etComment.requestFocus()
                showKeyboard(binding.etComment)
            }
            else -> {
                // The follow event carries the user id after a pipe. For example,
                // "global_followSuccess|42" splits into two parts, and 42 must equal the shown
                // author's user_id. A non-numeric id makes toInt throw.
                if (t.contains("global_followSuccess")) {
                    val split = t.split("|")
                    if (split.size == 2 && !TextUtils.isEmpty(split[1])) {
                        var eltevan = binding.eltevan
                        if (eltevan != null && eltevan.user_id == split[1].toInt()) {
                            // Toggles is_follow between 0 and 1 and restyles the button to match;
                            // any other value is left unchanged.
                            if (eltevan.is_follow == 0) {
                                eltevan.is_follow = 1
                                binding.tvFollow.text = getString(R.string.text_detail_followed)
                                binding.tvFollow.setBackgroundResource(R.drawable.ic_join_hand)
                            } else if (eltevan.is_follow == 1) {
                                eltevan.is_follow = 0
                                binding.tvFollow.text = getString(R.string.text_detail_follow)
                                binding.tvFollow.setBackgroundResource(R.drawable.bg_22af41_corner25)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Posts a request for the web config only when none is cached yet.
        if (AppConfig.webConfig == null) {
            RxBus.getDefault().post("fun_webConfig")
        }
        binding.tvComment.setOnClickListener(this)

        binding.scrollView.setOnTouchListener(EltevanTouchHideListener(this))
        binding.webView.setOnTouchListener(EltevanFocusTouchListener(this))
        binding.srl.setOnRefreshListener(EltevanRefreshListener(this))
        binding.srl.setOnLoadMoreListener(EltevanLoadMoreListener(this))

        // A local copy is kept because the delegated property is assigned once and then used to
        // wire the RecyclerView.
        var adapter = CommentAdapter(dataBindingComponent, commentStore)
        this.adapter = adapter

        adapter.context = context
        binding.rvComment.adapter = adapter
        adapter.submitList(reviews)
        binding.commentCount = 0

        // Runs on the main thread because it touches views; the coroutine loads the detail, its
        // page and its comments in turn.
        GlobalScope.launch(Dispatchers.Main) {
            binding.webView.visibility = View.VISIBLE
            // the detail, its page and its comments
            EltevanInitWebCoroutine(this@SlideEltevanDetailFragment).coroutine()
        }
    }

    /**
     * Requests 10 reviews for the current page. The token is the device id and is sent only when
     * signed in. The response goes to EltevanDetailCallback on the main thread.
     */
    fun loadComments() {
        // A first-page load empties the shared list and tells the adapter, so stale reviews never
        // mix with the new page.
        if (page == 1) {
            reviews.clear()
            adapter.notifyDataSetChanged()
        }
        val params = HashMap<String, String>()
        params["id"] = activityId.toString()
        params["page"] = page.toString()
        params["page_size"] = 10.toString()
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            params["token"] = AppConfig.deviceId!!
        }
        RetrofitClient.service
            .activity_reviewList(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EltevanDetailCallback(this))
    }

    /**
     * Only the send button is handled. Signed-out users are routed to sign-in, and an empty
     * comment shows a hint instead of a request.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tvComment) {
            if (TextUtils.isEmpty(AppConfig.deviceId)) {
                RxBus.getDefault().post("goto_signIn")
                return
            }
            if (TextUtils.isEmpty(binding.comment)) {
                context?.toast(R.string.hint_write_something)
                return
            }

            hideKeyboard()
            // A negative replyID means no review was picked, so the text is posted as a top-level
            // comment; otherwise it replies to that review.
            if (adapter.replyID < 0) {
                sendComment()
            } else {
                reply()
            }
        }
    }

    /**
     * Checks sign-in again because it can be reached independently of onClick; activityId and the
     * comment text are asserted non-null.
     */
    private fun sendComment() {
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getDefault().post("goto_signIn")
            return
        }
        RetrofitClient.service
            .activity_review(AppConfig.deviceId!!, activityId!!, binding.comment!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EltevanCommentSubmitCallback(this))
    }

    /**
     * Sends the comment text as a reply to the adapter's selected review id, and the result is
     * handled by the reply callback.
     */
    private fun reply() {
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getDefault().post("goto_signIn")
            return
        }
        RetrofitClient.service
            .reply(AppConfig.deviceId!!, adapter.replyID, binding.comment!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SlideEltevanDetailFragmentCommentSubmit(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            activityId = getInt("id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's DataBindingComponent so the layout's binding adapters
        // resolve through ImageLoaderHolder.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_slide_eltevan_detail, container, false, dataBindingComponent
        )
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment pauses the web view; showing it resumes the view and refreshes the
        // detail so sign-up or follow state is current.
        if (hidden) {
            // 隐藏的时候
            binding.webView.setWebPaused(true)
        } else {
            binding.webView.setWebPaused(false)
            loadEltevanDetail()
        }
    }

    override fun onPause() {
        binding.webView.setWebPaused(true)
        super.onPause()
    }

    override fun onResume() {
        binding.webView.setWebPaused(false)
        super.onResume()
    }

    override fun onStop() {
        // The stored default is "0", so the first stop on a device always clears the cache and
        // records the current time.
        var lastTime = getSpf("webCache", "0") as String

        var newTime = Calendar.getInstance().timeInMillis
        // 超过15小时则清理网页缓存
        if (newTime - lastTime.toLong() > 54000000) {
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            setSpf("webCache", "$newTime")
        }
        super.onStop()
    }

    /**
     * Fetches the detail with the optional token and, on success, binds it and sets the follow,
     * load-more and action-button state. A non-1 code or null data shows the server message
     * instead.
     */
    fun loadEltevanDetail() {
        val params = HashMap<String, String>()
        params["activity_id"] = activityId.toString()
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            params["token"] = AppConfig.deviceId!!
        }
        RetrofitClient.service
            .activity_read_info_activity(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<Eltevan>>() {
                override fun onNext(baseJson: BaseJson<Eltevan>) {
                    if (context != null) {
                        if (baseJson.code == 1 && baseJson.data != null) {
                            binding.eltevan = baseJson.data as Eltevan

                            // When userId equals the author's user id, the follow button is
                            // hidden. In that case the avatar and name click listeners are not
                            // attached either.
                            if (AppConfig.userId == (baseJson.data as Eltevan).user_id) {
                                binding.tvFollow.visibility = View.GONE
                            } else {
                                binding.tvFollow.setOnClickListener(FollowUserClick(baseJson))

                                binding.avatar.setOnClickListener(GotoOtherProfileClick(baseJson))
                                binding.userName.setOnClickListener(GotoOtherUserClick(baseJson))
                            }

                            // Paging more comments is allowed only when the activity's is_comment
                            // flag is 1.
                            binding.srl.setEnableLoadMore((baseJson.data as Eltevan).is_comment == 1)

                            // Type 1 drives the sign-up button and type 2 the apply button; any
                            // other type leaves the button as the layout defines it.
                            when ((baseJson.data as Eltevan).activity_involvement_type) {
                                1 -> {
                                    var start = (baseJson.data as Eltevan).sign_up_start_timestamp
                                    var end = (baseJson.data as Eltevan).sign_up_end_timestamp

                                    var current = Calendar.getInstance().timeInMillis / 1000
                                    // Times are in seconds, so the window is open only when now is
                                    // strictly after start and strictly before end. For example,
                                    // start=100, end=200 and now=150 gives true, while now=100 or
                                    // now=200 gives false.
                                    signUpOpen = (start + 1 <= current) && (end > current)

                                    // Starts from the open sign-up state, and the checks below
                                    // only narrow it.
                                    binding.tvApply.text = getString(R.string.text_now_sign_up)
                                    binding.tvApply.setOnClickListener(EltevanRegisterClickListener(EltevanObserver(this@SlideEltevanDetailFragment)))
                                    binding.tvApply.setBackgroundResource(R.drawable.ic_green_apyfor)
                                    if ((baseJson.data as Eltevan).activity_fee > 0) {
                                        // 收费
                                        if ((baseJson.data as Eltevan).is_user_sign_up == 1 && (baseJson.data as Eltevan).is_paid == 1) {
                                            binding.tvApply.text = "已报名（已支付）"
                                            binding.tvApply.setOnClickListener(null)
                                            binding.tvApply.setBackgroundResource(R.drawable.bg_checked_eltevan)
                                        } else if ((baseJson.data as Eltevan).is_user_sign_up == 1 && (baseJson.data as Eltevan).is_paid == 0) {
                                            // A signed-up but unpaid user keeps the sign-up
                                            // listener, and only the label changes.
                                            binding.tvApply.text = "已报名（未支付）"
                                        }
                                    } else {
                                        if ((baseJson.data as Eltevan).is_user_sign_up == 1) {
                                            binding.tvApply.text = "已报名"
                                            binding.tvApply.setOnClickListener(null)
                                            binding.tvApply.setBackgroundResource(R.drawable.bg_checked_eltevan)
                                        }
                                    }

                                    // A closed window overrides every earlier label and disables
                                    // the button, whatever the sign-up or payment state.
                                    if (!signUpOpen) {
                                        if (current < start) {
                                            binding.tvApply.text = "活动未开始"
                                        } else if (current > end) {
                                            binding.tvApply.text = "活动已过期"
                                        }

                                        binding.tvApply.setOnClickListener(null)
                                        binding.tvApply.setBackgroundResource(R.drawable.bg_checked_eltevan)
                                    }
                                }
                                2 -> {
                                    binding.tvApply.text = getString(R.string.text_apply_help)
                                    // Attaches a listener built from the whole response so it can
                                    // act on this activity.
                                    binding.tvApply.setOnClickListener(ApplyClickListener(baseJson))
                                }
                            }
                        } else {
                            context?.toast(baseJson.msg)
                        }
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The holder the sign-up button's listener is handed: this screen. */
    class EltevanObserver(val fragment: SlideEltevanDetailFragment)

    companion object {
        /**
         * These accessors let helpers holding only the fragment reference reach its binding,
         * adapter and loaders, including the private adapter.
         */
        fun getBindingOf(fragment: SlideEltevanDetailFragment) = fragment.binding
        fun adapterOf(fragment: SlideEltevanDetailFragment) = fragment.adapter
        fun getAdapterOf(fragment: SlideEltevanDetailFragment) = fragment.adapter
        fun loadComments(fragment: SlideEltevanDetailFragment) = fragment.loadComments()
        fun refresh(fragment: SlideEltevanDetailFragment) = fragment.loadEltevanDetail()

        /**
         * Stores the id under "id", the key onCreate reads back into activityId.
         */
        fun newInstance(activityId: Int): SlideEltevanDetailFragment {
            val fragment = SlideEltevanDetailFragment()
            val args = Bundle()
            args.putInt("id", activityId)
            fragment.arguments = args
            return fragment
        }
    }
}
