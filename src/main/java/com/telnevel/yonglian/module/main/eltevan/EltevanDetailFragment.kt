/*
 * Shows one activity record as a detail page: a web view, a pageable comment list, a follow button
 * and a footer button whose label and action depend on the activity's vote or sign-up state. The
 * id arrives through the arguments bundle and is read in onCreate. onCreateView inflates the
 * binding, and onActivityCreated wires listeners, the popup menu and the comment adapter before
 * starting the web loader. loadDetail fetches the record and DetailCallback writes it into the
 * binding and decides each button's state. String events in accept, and the fragment being shown
 * again, trigger fresh loads or local updates.
 */
package com.telnevel.yonglian.module.main.eltevan

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.databinding.DataBindingComponent

import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Eltevan
import com.telnevel.yonglian.base.Review
import app.binding.ImageLoaderHolder
import app.ui.binding.WebPageBinding as FragmentEltevanDetailBinding
import com.telnevel.yonglian.module.main.other.CommentAdapter
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import app.rxbus.RxBus
import app.image.file.UriFileUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import app.eltevan.CommentBlurTouchListener
import app.eltevan.CommentDismissTouchListener
import app.eltevan.DetailListCallback
import app.eltevan.DismissPopupClickListener
import app.eltevan.EltevanBackCallback
import app.eltevan.EltevanLoadMoreListener2
import app.eltevan.EltevanRefreshListener2
import app.eltevan.EltevanRequestCallback
import app.eltevan.EltevanSubmitCallback
import app.eltevan.EltevanToastCallback
import app.eltevan.EltevanWebLoader
import app.eltevan.FollowUserClickListener
import app.eltevan.ShareClickListener
import app.eltevan.SignUpClickListener
import app.eltevan.UserProfileClickListener
import app.eltevan.UserProfileLinkListener
import app.eltevan.VoteClickListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Owns the binding, the adapter and the paging state, which the helper listeners in app.eltevan
 * reach through the owner instance they are given.
 */
class EltevanDetailFragment : BaseFragment(), View.OnClickListener {
    /**
     * Static accessors that expose the binding, the adapter and two request methods to code
     * holding a fragment reference.
     */
    companion object {
        fun fragmentBinding(fragment: EltevanDetailFragment) = fragment.binding

        fun accessAdapter(fragment: EltevanDetailFragment) = fragment.adapter

        fun loadStatus(fragment: EltevanDetailFragment) = fragment.loadStatus()

        fun loadLikeState(fragment: EltevanDetailFragment) = fragment.loadLikeState()

        /**
         * Stores the id under the key "id", the same key onCreate reads back.
         */
        fun newInstance(id: Int): EltevanDetailFragment {
            val fragment = EltevanDetailFragment()
            val args = Bundle()
            args.putInt("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Passed to CommentAdapter in onActivityCreated, so the adapter shares this executor holder
     * with the fragment.
     */
    val disposables = AppExecutors()
    /**
     * Assigned in onCreateView, and every later lifecycle method reads it through the autoCleared
     * delegate.
     */
    var binding: FragmentEltevanDetailBinding by autoCleared()
    /**
     * The same component is used for inflation and for the adapter, so list rows and the page bind
     * images through one ImageLoaderHolder.
     */
    var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    var adapter: CommentAdapter by autoCleared()
    /**
     * Nullable, so a null id would be sent as the text "null" by loadDetail and loadComments, and
     * sendReview dereferences it with !!.
     */
    var eltevanId: Int? = -1
    /**
     * loadComments treats page 1 as a fresh start and clears the list before requesting.
     */
    var page = 1
    /**
     * This exact list instance is handed to the adapter, so loadComments clears it in place rather
     * than replacing it.
     */
    val reviews = ArrayList<Review>()
    /**
     * Recomputed only when a sign-up type record (type 1) loads; for other types it keeps its last
     * value.
     */
    var canSignUp = true
    var popupMenu: PopupWindow? = null

    /**
     * Returns at once when the fragment has no context. Sign-in and payment events reload the
     * whole record so that the follow and sign-up states match the new account or payment.
     */
    override fun accept(t: String) {
        context ?: return
        if (t == "global_signInChange") {
            loadDetail()
        } else if (t == "global_paySuccess") {
            loadDetail()
        } else if (t == "fun_reply") {
            binding.searchInput.hint = adapter.userName
            binding.searchInput.requestFocus()
            showKeyboard(binding.searchInput)
        } else if (t.contains("global_followSuccess")) {
            val list = t.split("|")
            if (list.size == 2 && !TextUtils.isEmpty(list[1])) {
                binding.doing?.run {
                    if (user_id == list[1].toInt()) {
                        if (is_follow == 0) {
                            is_follow = 1
                            binding.footerText.text = this@EltevanDetailFragment.getString(R.string.button_title_followed)
                            binding.footerText.setBackgroundResource(R.drawable.bg_followed)
                        } else if (is_follow == 1) {
                            is_follow = 0
                            binding.footerText.text = this@EltevanDetailFragment.getString(R.string.button_title_cancel_follow)
                            binding.footerText.setBackgroundResource(R.drawable.bg_corner_blue)
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivMore -> {
                popupMenu?.showAsDropDown(v)
            }
            R.id.ivBack -> {
                activity?.onBackPressed()
            }
            // Sign-in is judged by whether AppConfig.deviceId is empty. A missing sign-in or empty
            // input stops here, so sendReview and sendReply only run with both present.
            R.id.tvComment -> {
                if (TextUtils.isEmpty(AppConfig.deviceId)) {
                    RxBus.instance.post("goto_signIn")
                    return
                }
                if (TextUtils.isEmpty(binding.keyword)) {
                    context?.let { toast(it, R.string.hint_search_input) }
                    return
                }
                hideKeyboard()
                // A negative replyID means no comment was picked for a reply, so the text goes out
                // as a top-level review.
                if (adapter.replyID < 0) {
                    sendReview()
                } else {
                    sendReply()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, eltevanId keeps its default of -1.
        arguments?.run {
            eltevanId = getInt("id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = DataBindingUtil.inflate<FragmentEltevanDetailBinding>(inflater, R.layout.fragment_eltevan_detail, container, false, bindingComponent)
        binding = dataBinding
        return binding.root
    }

    /**
     * Asks for the web config over the bus if it has not been loaded yet. The adapter must be
     * created before submitList and setPageIndex, and the web loader starts last, on the main
     * dispatcher, once the views are wired.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (AppConfig.webConfig == null) {
            RxBus.instance.post("fun_webConfig")
        }
        setTopMargin(binding.toolbar)

        arrayOf(binding.clearButton, binding.moreButton, binding.headerText).forEach {
            it.setOnClickListener(this@EltevanDetailFragment)
        }

        // The transparent ColorDrawable gives the popup a background, so with isOutsideTouchable
        // set, a touch outside it can close it.
        popupMenu = PopupWindow(layoutInflater.inflate(R.layout.pop_doing, null, false), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setBackgroundDrawable(ColorDrawable(0))
            isOutsideTouchable = true
            isTouchable = true
        }
        binding.scrollView.setOnTouchListener(CommentBlurTouchListener(this))
        binding.webView.setOnTouchListener(CommentDismissTouchListener(this))

        binding.refreshLayout.apply {
            setOnRefreshListener(EltevanRefreshListener2(this@EltevanDetailFragment))
            setOnLoadMoreListener(EltevanLoadMoreListener2(this@EltevanDetailFragment))
        }
        // The adapter needs a context for its rows, and it is given the shared reviews list before
        // any page has loaded.
        adapter = CommentAdapter(bindingComponent, disposables)
        adapter.context = context
        binding.listView.adapter = adapter
        adapter.submitList(reviews)

        binding.setPageIndex(0)

        GlobalScope.launch(Dispatchers.Main) {
            EltevanWebLoader(this@EltevanDetailFragment).load()
        }
    }

    /**
     * Pauses the web view while hidden. When shown again, it also reloads the detail so that state
     * changed elsewhere is picked up.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            UriFileUtils.setPaused(binding.webView, true)
        } else {
            UriFileUtils.setPaused(binding.webView, false)
            loadDetail()
        }
    }

    override fun onResume() {
        super.onResume()
        UriFileUtils.setPaused(binding.webView, false)
    }

    /**
     * Pauses the web view before the superclass call, mirroring onResume, which resumes it after
     * its superclass call.
     */
    override fun onPause() {
        UriFileUtils.setPaused(binding.webView, true)
        super.onPause()
    }

    /**
     * A popup still on screen is dismissed, then the time-based cache check runs on every stop.
     */
    override fun onStop() {
        popupMenu?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        clearCache()
        super.onStop()
    }

    // Clears the web view cache when the last clearing is more than 15 hours ago
    private fun clearCache() {
        // The time is kept as a string preference with the default "0", so the first check always
        // clears. The limit is 3600*1000*15 = 54,000,000 ms. For example, a last clear at
        // 1,000,000,000 and a current time of 1,060,000,000 give 60,000,000, which is above the
        // limit, so the cache is cleared and the timestamp is rewritten.
        val time = getSpf("webCache", "0") as String
        val oldTime = time.toLong()
        val calendar = Calendar.getInstance()
        val nowTime = calendar.timeInMillis
        val diffTime = nowTime - oldTime
        if (diffTime > 3600 * 1000 * 15) {
            binding.webView.clearCache(true)
            setSpf("webCache", nowTime.toString())
        }
    }

    /**
     * The token is added only when signed in, so a guest gets the public view. The response goes
     * to DetailCallback on the main thread.
     */
    fun loadDetail() {
        val map = HashMap<String, String>()
        map["activity_id"] = eltevanId.toString()
        if(!TextUtils.isEmpty(AppConfig.deviceId)) {
            map["token"] = AppConfig.deviceId!!
        }
        RetrofitClient.service.activity_read_info_activity(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(DetailCallback(this))
    }

    /**
     * Keeps a reference to the fragment and returns without touching views once the fragment has
     * lost its context.
     */
    class DetailCallback(val owner: EltevanDetailFragment) : BaseObserver<BaseJson<Eltevan>>() {
        override fun onSuccess(json: BaseJson<Eltevan>) {
            owner.context ?: return
            json.run {
                // Only code 1 with data present fills the page. Any other reply falls through to
                // the toast with msg.
                if (code == 1 && data != null) {
                    owner.binding.setDoing(data)
                    // When userId matches the activity's user_id, the follow button is
                    // hidden. In that case the follow, head and status listeners are never
                    // attached.
                    if (AppConfig.userId == data?.user_id) {
                        owner.binding.footerText.visibility = View.GONE
                    } else {
                        owner.binding.footerText.setOnClickListener(FollowUserClickListener(json))
                        owner.binding.backButton.setOnClickListener(UserProfileClickListener(json))
                        owner.binding.statusText.setOnClickListener(UserProfileLinkListener(json))
                    }

                    // The share and dismiss items get listeners, while forward, report and delete
                    // are hidden, because this popup serves an activity record.
                    owner.popupMenu?.let {
                        it.contentView.findViewById<View>(R.id.shareGroup).setOnClickListener(ShareClickListener(it, this@DetailCallback, json))
                        it.contentView.findViewById<View>(R.id.tvForward).visibility = View.GONE
                        it.contentView.findViewById<View>(R.id.tvReport).visibility = View.GONE
                        it.contentView.findViewById<View>(R.id.tvDelete).visibility = View.GONE
                        it.contentView?.findViewById<View>(R.id.dismissGroup)?.setOnClickListener(DismissPopupClickListener(it, this@DetailCallback, json))
                    }

                    // Load-more is enabled only when is_comment is 1, so comments can be paged
                    // only for records that allow them.
                    owner.binding.refreshLayout.setEnableLoadMore(data?.is_comment == 1)

                    // Type 2 turns the footer into a vote button and type 1 into a sign-up button.
                    // Any other value leaves emptyText as the layout set it.
                    when (data?.activity_involvement_type) {
                        2 -> {
                            owner.binding.emptyText.apply {
                                text = owner.getString(R.string.button_title_activity_vote)
                            }
                            owner.binding.emptyText.setOnClickListener(VoteClickListener(json))
                        }
                        1 -> { //报名
                            // These are compared with the current time divided by 1000, so they
                            // are in seconds. A missing timestamp throws at the !!.
                            val sign_up_start = data?.sign_up_start_timestamp!!
                            val sign_up_end = data?.sign_up_end_timestamp!!

                            val calendar = Calendar.getInstance()
                            val now = calendar.getTimeInMillis() / 1000

                            // Sign-up is open after the start second and before the end
                            owner.canSignUp = now in (sign_up_start + 1) until sign_up_end

                            owner.binding.emptyText.apply {
                                text = owner.getString(R.string.button_title_activity_apply)
                            }
                            owner.binding.emptyText.setOnClickListener(SignUpClickListener(this@DetailCallback))
                            owner.binding.emptyText.setBackgroundResource(R.drawable.bg_corner_yellow)

                            // A null fee counts as 0.0, the free case. In the paid case, a
                            // signed-up but unpaid user gets a new label but keeps the
                            // SignUpClickListener, while a paid user is greyed out and loses the
                            // listener.
                            if(data?.activity_fee?:0.0 > 0.0) {
                                data?.run {
                                    if (is_user_sign_up == 1) {
                                        if (is_paid == 1) { //已报名支付成功
                                            owner.binding.emptyText.apply {
                                                text = "已报名（已支付）"
                                            }
                                            owner.binding.emptyText.apply {
                                                setOnClickListener(null)
                                                setBackgroundResource(R.drawable.bg_corner_gray)
                                            }
                                        } else if (is_paid == 0) {
                                            owner.binding.emptyText.apply {
                                                text = "已报名（未支付）"
                                            }
                                        }
                                    }
                                }
                            } else {
                                data?.run {
                                    if (is_user_sign_up == 1) {
                                        owner.binding.emptyText.apply {
                                            text = "已报名"
                                        }
                                        owner.binding.emptyText.apply {
                                            setOnClickListener(null)
                                            setBackgroundResource(R.drawable.bg_corner_gray)
                                        }
                                    }
                                }
                            }


                            // Runs after the sign-up branches, so a closed window overrides their
                            // labels. With start=1000 and end=2000, now=1000 or now=2000 gives
                            // canSignUp false but matches neither label check, so the earlier
                            // label stays while the button is greyed and disabled.
                            if (!owner.canSignUp) {
                                if(now < sign_up_start) {
                                    owner.binding.emptyText.apply {
                                        text = "活动未开始"
                                    }
                                } else if (now > sign_up_end) {
                                    owner.binding.emptyText.apply {
                                        text = "活动已过期"
                                    }
                                }

                                owner.binding.emptyText.apply {
                                    setOnClickListener(null)
                                    setBackgroundResource(R.drawable.bg_corner_gray)
                                }
                            }
                        }
                    }

                    // Leaves the run block, so a successful load shows no toast.
                    return@run
                }

                owner.context?.let { owner.toast(it, msg) }
            }
        }
    }

    /**
     * Returns without a request when there is no device id, and the result is handled by
     * EltevanToastCallback.
     */
    fun loadStatus() {
        RetrofitClient.service.shareScore(AppConfig.deviceId ?: return, 1, eltevanId.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EltevanToastCallback(this))
    }

    /**
     * Sends fixed type 2 with this record's id, and the result is handled by EltevanBackCallback.
     */
    fun loadLikeState() {
        RetrofitClient.service.shield(2, eltevanId.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EltevanBackCallback(this))
    }

    /**
     * On page 1 the shared list is emptied and the adapter is told before the request goes out, so
     * old rows never mix with the first page. Ten rows are requested per page, and
     * DetailListCallback handles the reply.
     */
    fun loadComments() {
        if (page == 1) {
            reviews.clear()
            adapter.notifyDataSetChanged()
        }

        val map = HashMap<String, String>()
        map["id"] = eltevanId.toString()
        map["page"] = page.toString()
        map["page_size"] = 10.toString()
        if(!TextUtils.isEmpty(AppConfig.deviceId)) {
            map["token"] = AppConfig.deviceId!!
        }

        RetrofitClient.service.activity_reviewList(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(DetailListCallback(this))
    }

    /**
     * The sign-in check repeats the one in onClick. The !! on keyword depends on onClick having
     * already rejected empty input.
     */
    private fun sendReview() {
        if(TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.instance.post("goto_signIn")
            return
        }

        RetrofitClient.service.activity_review(AppConfig.deviceId!!, eltevanId!!, binding.keyword!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EltevanSubmitCallback(this))
    }

    /**
     * Sends the reply against adapter.replyID, which onClick has confirmed is not negative, and
     * EltevanRequestCallback handles the result.
     */
    private fun sendReply() {
        if(TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.instance.post("goto_signIn")
            return
        }

        RetrofitClient.service.reply(AppConfig.deviceId!!, adapter.replyID, binding.keyword!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EltevanRequestCallback(this))
    }
}
