/*
 * Shows one post's detail screen. On creation it reads the post id from its arguments, inflates
 * the layout, wires click, touch, refresh and load-more listeners, builds the topic and comment
 * adapters, then launches an init coroutine. loadDetail fetches the post and fills the binding,
 * like icon, topic list, image listeners and video. loadComments fetches pages of ten reviews into
 * the reviews list; both requests send Constant.deviceId as token when it is set. Bus events
 * arriving through accept update the like and follow views in place, play video or reload, while
 * lifecycle callbacks pause or release media and onStop clears web cache at most once per 15
 * hours.
 */
package com.telnevel.yonglian.module.main.home.slide

import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import cn.jzvd.Jzvd
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Graphic
import com.telnevel.yonglian.base.Review
import app.binding.ImageLoaderHolder
import app.ui.binding.GraphicBindingBase as FragmentSlideDynamicDetailBinding
import app.dynamic.click.TopicAdapter as DynamicTopicAdapter
import app.slide.listener.*
import app.slide.listener.CommentTouchListener as ContentTouchListener
import app.slide.listener.DynamicRefreshListener as DynamicDetailRefreshListener
import app.slide.listener.DynamicDetailToastCallback as ShareScoreCallback
import com.telnevel.yonglian.module.main.other.CommentAdapter
import app.common.AppConfig as Constant
import com.telnevel.yonglian.util.autoCleared
import app.image.file.AudioFocusManager
import app.image.file.ShareHelper
import app.image.file.UriFileUtils
import app.image.request.ImageLoader
import app.net.BaseObserver
import app.net.NetUtil
import app.net.RetrofitClient
import app.rxbus.RxBus
import com.telnevel.yonglian.util.view.JZMediaIjk

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

import java.util.Calendar
import java.util.HashMap

/**
 * Handles clicks on five action views itself through View.OnClickListener; the other views get
 * listener classes from app.slide.listener that are handed this fragment.
 */
class SlideDynamicDetailFragment : BaseFragment(), View.OnClickListener {

    /**
     * This one AppExecutors instance is passed to both adapters built in onActivityCreated.
     */
    val subscriptions = AppExecutors()
    var binding by autoCleared<FragmentSlideDynamicDetailBinding>()
    /**
     * Passed to the layout inflation and to both adapters, so bound image attributes in the page
     * and in list rows go through the same ImageLoaderHolder.
     */
    var bindingComponent: androidx.databinding.DataBindingComponent = ImageLoaderHolder(this)
    /**
     * adapter0 takes a post's special-subject list and adapter1 the comments. Both are assigned in
     * onActivityCreated, and loadDetail and loadComments use them, so those loads must run after
     * it.
     */
    var adapter0 by autoCleared<DynamicTopicAdapter>()
    var adapter1 by autoCleared<CommentAdapter>()

    /**
     * Starts at -1 and is replaced in onCreate by the "id" argument; Bundle.getInt yields 0 when
     * that key is absent. It is sent as a string in every request and compared as a string against
     * event ids in accept.
     */
    var graphicId: Int? = -1
    /**
     * A value of 1 makes loadComments clear the list first; any other value appends another page.
     */
    var page = 1
    val reviews: MutableList<Review> = arrayListOf()

    /** What the helpers in app.slide.listener reach the binding and comments through. */
    val bindingInstance get() = binding
    val vb get() = binding
    val bindingProperty get() = binding
    val commentAdapter get() = adapter1

    /** The holders the image and profile listeners are handed: this screen, under their names. */
    class DetailCallback(val fragment: SlideDynamicDetailFragment)
    /**
     * Like DetailCallback, each of these wraps only the fragment; loadDetail creates a fresh
     * wrapper for every listener it sets.
     */
    class Subscriber(val fragment: SlideDynamicDetailFragment)
    class DynamicHost(val fragment: SlideDynamicDetailFragment)
    class Holder(val fragment: SlideDynamicDetailFragment)
    class DetailObserver(val fragment: SlideDynamicDetailFragment)

    companion object {
        /**
         * Static accessors let helpers that hold only a fragment reference reach its binding, its
         * comment adapter and the two loads.
         */
        fun bindingOf(fragment: SlideDynamicDetailFragment) = fragment.binding
        fun commentAdapterOf(fragment: SlideDynamicDetailFragment) = fragment.adapter1
        fun loadComments(fragment: SlideDynamicDetailFragment) = fragment.loadComments()
        fun refreshDetail(fragment: SlideDynamicDetailFragment) = fragment.loadDetail()

        /**
         * Stores id and from in the arguments bundle that onCreate reads back; a fragment built
         * without these arguments keeps graphicId at -1.
         */
        fun newInstance(id: Int, from: Int): SlideDynamicDetailFragment {
            val fragment = SlideDynamicDetailFragment()
            val args = Bundle()
            args.putInt("id", id)
            args.putInt("from", from)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Requests one page of comments for graphicId, ten per page, and hands the reply on the main
     * thread to DynamicDetailCallback. For page 1 the list is emptied and the adapter notified
     * before the request, so the first page replaces old rows; page 3 sends page=3 and
     * page_size=10 and keeps the earlier rows.
     */
    fun loadComments() {
        if (page == 1) {
            reviews.clear()
            adapter1.notifyDataSetChanged()
        }
        val map = HashMap<String, String>()
        map["id"] = graphicId.toString()
        map["page"] = page.toString()
        map["page_size"] = 10.toString()
        // The token is added only when Constant.deviceId is non-empty; without it the request
        // still goes out.
        if (!TextUtils.isEmpty(Constant.deviceId)) {
            map["token"] = Constant.deviceId!!
        }
        RetrofitClient.service.post_reviewList(map).observeOn(AndroidSchedulers.mainThread()).subscribe(DynamicDetailCallback(this))
    }

    /**
     * 上报分享
     */
    fun reportShare() {
        // With no deviceId no request is sent; otherwise shareScore gets the token, 3 and
        // graphicId, and ShareScoreCallback handles the reply on the main thread.
        if (TextUtils.isEmpty(Constant.deviceId)) return
        RetrofitClient.service.shareScore(Constant.deviceId!!, 3, graphicId.toString()).observeOn(AndroidSchedulers.mainThread()).subscribe(ShareScoreCallback(this))
    }

    /**
     * Handles bus event strings. Events with a payload use "name|value": they are matched by
     * contains, then split on "|", and need exactly two parts with a non-empty second one, so
     * "fun_playVideo|a|b" or "fun_playVideo|" is ignored. Every event is dropped while the
     * fragment has no context.
     */
    override fun accept(event: String) {
        if (context == null) return
        if (event == "global_signInChange") {
            loadDetail()
        } else if (event == "fun_reply") {
            // Puts adapter1.userName in the hint, focuses the comment field and opens the keyboard
            // for typing a reply.
            binding.etComment.hint = adapter1.userName
            binding.etComment.requestFocus()
            showKeyboard(binding.etComment)
        } else if (event == "fun_exitFull") {
            adjustVideoLayout()
        } else if (event.contains("fun_playVideo")) {
            val arr = event.split("|")
            if (arr.size == 2 && !TextUtils.isEmpty(arr[1])) {
                playVideo(arr[1])
            }
        } else if (event.contains("global_likeSuccess")) {
            val arr = event.split("|")
            if (arr.size == 2 && !TextUtils.isEmpty(arr[1])) {
                val articlePostId = arr[1]
                // Only a like for this post counts: a graphicId of 42 matches
                // "global_likeSuccess|42". The state is toggled rather than set, so the event for
                // an already liked post undoes the like and decrements like_count.
                if (TextUtils.equals(graphicId.toString(), articlePostId)) {
                    //点赞文章
                    if (binding.graphic!!.is_liked == 0) {
                        binding.graphic!!.is_liked = 1
                        binding.graphic!!.like_count = binding.graphic!!.like_count + 1

                        try {
                            // The key is built after is_liked was flipped, so it names the new
                            // state: with like_icon_type 3, liking gives "like_type_icon_3".
                            val jsonName = "like_type_" + (if (binding.graphic!!.is_liked == 0) "gray_" else "") + "icon_" + binding.graphic!!.like_icon_type
                            if (!Constant.webConfig!!.like_type_icon_list[jsonName].isJsonNull)
                                ImageLoader.with(context!!).load(Constant.webConfig!!.like_type_icon_list[jsonName].asString).into(binding.ivLike)
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                        binding.tvLike.setTextColor(resColor(2131099947))
                        binding.tvLike.text = binding.graphic!!.like_count.toString()
                    } else if (binding.graphic!!.is_liked == 1) {
                        binding.graphic!!.is_liked = 0
                        binding.graphic!!.like_count = binding.graphic!!.like_count - 1

                        try {
                            // Here is_liked is already 0, so the key carries "gray_", e.g.
                            // "like_type_gray_icon_3".
                            val jsonName = "like_type_" + (if (binding.graphic!!.is_liked == 0) "gray_" else "") + "icon_" + binding.graphic!!.like_icon_type
                            if (!Constant.webConfig!!.like_type_icon_list[jsonName].isJsonNull)
                                ImageLoader.with(context!!).load(Constant.webConfig!!.like_type_icon_list[jsonName].asString).into(binding.ivLike)
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                        binding.tvLike.setTextColor(resColor(2131099688))
                        binding.tvLike.text = binding.graphic!!.like_count.toString()
                    }
                    binding.llLike.invalidate()
                }
            }
        } else if (event.contains("global_followSuccess")) {
            val arr = event.split("|")
            if (arr.size == 2 && !TextUtils.isEmpty(arr[1])) {
                val userId = arr[1]
                if (binding.graphic != null) {
                    // Integer.parseInt throws NumberFormatException for a non-numeric id, and this
                    // branch does not catch it.
                    if (binding.graphic!!.user_id == Integer.parseInt(userId)) {
                        // is_followed is toggled, and the follow text and background switch with
                        // it, so the event for an already followed author shows that author as not
                        // followed.
                        if (binding.graphic!!.is_followed == 0) {
                            binding.graphic!!.is_followed = 1
                            binding.tvFollow.text = getString(2131820754)
                            binding.tvFollow.setBackgroundResource(2131231236)
                        } else if (binding.graphic!!.is_followed == 1) {
                            binding.graphic!!.is_followed = 0
                            binding.tvFollow.text = getString(2131821354)
                            binding.tvFollow.setBackgroundResource(2131231257)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the post by graphicId. On code 1 with data it binds the post and derives the rest of
     * the screen from it; any other result only shows result.msg.
     */
    fun loadDetail() {
        val map = HashMap<String, String>()
        map["id"] = graphicId.toString()
        if (!TextUtils.isEmpty(Constant.deviceId)) {
            map["token"] = Constant.deviceId!!
        }
        RetrofitClient.service.post_info(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<Graphic>>() {
                    override fun onNext(result: BaseJson<Graphic>) {
                        if (context == null) return
                        // A message is toasted even on success when there is a token and msg is
                        // non-empty; without a token only failures are toasted.
                        if (!TextUtils.isEmpty(Constant.deviceId) && !TextUtils.isEmpty(result.msg)) {
                            context?.toast(result.msg)
                        }
                        if (result.code == 1 && result.data != null) {
                            val graphic = result.data as Graphic
                            // Set first, because the code below reads binding.graphic with !!, and
                            // that returns this graphic from this call on.
                            binding.setGraphic(graphic)
                            try {
                                val jsonName = "like_type_" + (if (graphic.is_liked == 0) "gray_" else "") + "icon_" + graphic.like_icon_type
                                if (!Constant.webConfig!!.like_type_icon_list[jsonName].isJsonNull)
                                    ImageLoader.with(context!!).load(Constant.webConfig!!.like_type_icon_list[jsonName].asString).into(binding.ivLike)
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                            //专题
                            // a post outside any special subject has none
                            val special = graphic.special_subject
                            // A null special_subject leaves the topic list and special image as
                            // they were, including anything from an earlier load.
                            if (special != null) {
                                if (!TextUtils.isEmpty(special.image)) {
                                    binding.setSpecialImage(special.image)
                                }
                                adapter0.submitList(special.list)
                                binding.ivSpecial.setOnClickListener(TopicClickListener(special))
                            }
                            //标题高亮
                            if (!TextUtils.isEmpty(graphic.title)) {
                                ShareHelper.highlightText(context!!, graphic.title, binding.tvTitle)
                            }
                            //点赞
                            if (binding.graphic!!.is_liked == 1) {
                                binding.tvLike.text = binding.graphic!!.like_count.toString()
                            }
                            // Listeners are set again on every successful load, replacing the
                            // previous ones, each with a fresh wrapper around this fragment.
                            binding.headerAvatar.setOnClickListener(DynamicProfileClickListener(DetailCallback(this@SlideDynamicDetailFragment)))
                            binding.tvName.setOnClickListener(DynamicProfileClickListener2(DetailCallback(this@SlideDynamicDetailFragment)))
                            binding.imageOne.setOnClickListener(DynamicImageClickListener(DetailCallback(this@SlideDynamicDetailFragment)))
                            binding.imageTwo.setOnClickListener(DynamicMultiImageClickListener(DetailCallback(this@SlideDynamicDetailFragment)))
                            binding.imageThree.setOnClickListener(DynamicMultiImageSecondClickListener(DetailCallback(this@SlideDynamicDetailFragment)))
                            binding.imageFour.setOnClickListener(DynamicImageClickListener2(Subscriber(this@SlideDynamicDetailFragment)))
                            binding.imageFive.setOnClickListener(DynamicImageGotoListener3(DynamicHost(this@SlideDynamicDetailFragment)))
                            binding.imageSix.setOnClickListener(DynamicImageGotoListener4(DynamicHost(this@SlideDynamicDetailFragment)))
                            binding.imageSeven.setOnClickListener(ImageCountFiveClickListener(Holder(this@SlideDynamicDetailFragment)))
                            binding.imageEight.setOnClickListener(ImageCountSixClickListener(Holder(this@SlideDynamicDetailFragment)))
                            binding.imageNine.setOnClickListener(DynamicImageClick7(DetailObserver(this@SlideDynamicDetailFragment)))
                            binding.imageTen.setOnClickListener(DynamicImageClick8(DetailObserver(this@SlideDynamicDetailFragment)))
                            // is_repost picks the path. 0 is an ordinary post: load-more is
                            // enabled only when is_comment is 1, and type_data 2 plays video_url
                            // with its cover. 1 is a repost: its content text and first repost
                            // thumbnail are bound, and its box gets RepostClickListener built from
                            // the whole result. Any other value takes neither path.
                            if (graphic.is_repost == 0) {//普通
                                binding.srl.setEnableLoadMore(graphic.is_comment == 1)
                                if (graphic.type_data == 2) {
                                    val url = graphic.video_url
                                    val cover = graphic.video_cover_image
                                    playVideo(url, cover)
                                }
                            } else if (graphic.is_repost == 1) {//转发
                                binding.tvContent.text = graphic.content
                                RxBus.getInstance().post("fun_showProgress|1")
                                if (graphic.repost.image.isNotEmpty()) {
                                    binding.setRepostImage(graphic.repost.image[0].thumb_image)
                                }
                                binding.llRepost.setOnClickListener(RepostClickListener(result))
                            }
                            // Posted independently of the repost branch, so a repost with ce_type
                            // below 2 posts "fun_showProgress|1" twice.
                            if (graphic.ce_type < 2) {
                                RxBus.getInstance().post("fun_showProgress|1")
                            }

                            //标题高亮
                            if (!TextUtils.isEmpty(graphic.title)) {
                                ShareHelper.highlightText(context!!,graphic.title, binding.tvTitle)
                            }
                        } else {
                            context?.toast(result.msg)
                        }
                    }
                })
    }

    /**
     * 暂停网页并释放视频
     */
    fun releaseMedia() {
        // Pauses web content, releases all Jzvd videos, then calls AudioFocusManager with true
        // when an activity is attached; runs from onPause and whenever the fragment is hidden.
        UriFileUtils.setPaused(binding.webView, true)
        Jzvd.releaseAllVideos()
        activity?.let {
            AudioFocusManager(it).setAudioFocus(true)
        }
    }

    /**
     * 调整视频高度
     */
    fun adjustVideoLayout() {
        // Gives js full width and a 16:9 height taken from the display width, with the integer
        // division done first. A width of 1080 gives 1080 / 16 = 67, times 9 = 603 rather than
        // 607. Needs an attached activity because of activity!!.
        val videoPoint = Point()
        val windowManager = activity!!.windowManager
        windowManager.defaultDisplay.getSize(videoPoint)
        binding.js.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoPoint.x / 16 * 9)
    }

    /**
     * 分享
     */
    fun share(platform: Int) {
        // Does nothing until loadDetail has bound a graphic. The image falls back from
        // cover_thumb_image to the first article_post_image thumbnail, then to an empty string;
        // onClick passes 1, 2 or 3 as platform.
        if (binding.graphic == null) return
        val image = if (!TextUtils.isEmpty(binding.graphic!!.cover_thumb_image)) {
            binding.graphic!!.cover_thumb_image
        } else {
            if (!binding.graphic!!.article_post_image.isEmpty())
                binding.graphic!!.article_post_image[0].thumb_image
            else
                ""
        }
        val title = binding.graphic!!.title
        val summary = binding.graphic!!.description
        val url = binding.graphic!!.share_url
        // Only a completed share calls reportShare; errors and cancels are ignored.
        ShareHelper.share(context, title, summary, url, image, object : PlatformActionListener {
            override fun onComplete(p0: Platform, p1: Int, p2: HashMap<String, Any>) {
                reportShare()
            }

            override fun onError(p0: Platform, p1: Int, p2: Throwable) {}

            override fun onCancel(p0: Platform, p1: Int) {}
        }, platform)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When webConfig is not loaded yet, asks for it over the bus; until it arrives, like-icon
        // lookups fail and are only logged.
        if (Constant.webConfig == null) {
            RxBus.getInstance().post("fun_webConfig")
        }
        // Sizes js and scrolls the page to the top before any listener or adapter is attached.
        adjustVideoLayout()
        binding.nestedScroll.scrollTo(0, 0)
        binding.js.mediaInterface = JZMediaIjk(binding.js)
        //设置点击全屏的回调
        binding.js.fullscreenButton.setOnClickListener(FullscreenToggleClick(this@SlideDynamicDetailFragment))
        // These five views route to onClick below.
        val clicks = arrayOf<View>(binding.llLike, binding.tvComment, binding.llWechat, binding.llWxcircle, binding.llSina)
        clicks.forEach {
            it.setOnClickListener(this)
        }

        binding.nestedScroll.setOnTouchListener(CommentFocusTouchListener(this))
        binding.llWeb.setOnTouchListener(ContentTouchListener(this))
        binding.srl.setOnRefreshListener(DynamicDetailRefreshListener(this))
        binding.srl.setOnLoadMoreListener(DynamicDetailLoadMoreListener(this))

        // Adapters are created here, before the coroutine is launched at the end of this method.
        adapter0 = DynamicTopicAdapter(bindingComponent,subscriptions)
        binding.rvTopic.adapter = adapter0
        adapter1 = CommentAdapter(bindingComponent,subscriptions)
        adapter1.context = context
        binding.rvComment.adapter = adapter1
        @Suppress("UNCHECKED_CAST")
        adapter1.submitList(reviews)

        // Starts with empty comment text, a comment count of 0 and no special image until later
        // loads fill them.
        binding.etComment.hint = getString(2131821387)
        binding.setComment("")
        binding.setCommentCount(0)
        binding.setSpecialImage("")

        // Launched on the main dispatcher after all the setup above, so dynamicDetailInitCoroutine
        // starts with views, listeners and adapters in place.
        GlobalScope.launch(Dispatchers.Main) { dynamicDetailInitCoroutine(this@SlideDynamicDetailFragment) }
    }

    /**
     * Every click first calls Jzvd.goOnPlayOnPause() before dispatching by view id.
     */
    override fun onClick(v: View) {
        Jzvd.goOnPlayOnPause()
        when (v.id) {
        //发送评论或回复评论
            R.id.tvComment -> {
                // Without a token this posts "goto_signIn" and stops, and an empty comment shows a
                // toast and stops; both checks run before the keyboard is hidden.
                if (TextUtils.isEmpty(Constant.deviceId)) {
                    RxBus.getInstance().post("goto_signIn")
                    return
                }
                if (TextUtils.isEmpty(binding.comment)) {
                    context?.toast(2131820650)
                    return
                }
                hideKeyboard()
                // A negative replyID means a new comment on graphicId through post_review;
                // otherwise it is a reply to that id through reply. Each is handled by its own
                // callback on the main thread.
                if (adapter1.replyID < 0) {//评论

                    if (TextUtils.isEmpty(Constant.deviceId)) {
                        RxBus.getInstance().post("goto_signIn")
                        return
                    }
                    RetrofitClient.service
                        .post_review(Constant.deviceId!!, graphicId!!, binding.comment!!)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DynamicDetailCommentCallback(this))
                } else {//回复
                    if (TextUtils.isEmpty(Constant.deviceId)) {
                        RxBus.getInstance().post("goto_signIn")
                        return
                    }
                    RetrofitClient.service
                        .reply(Constant.deviceId!!, adapter1.replyID, binding.comment!!)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DynamicDetailReplyCallback(this))
                }
            }
        //微信分享
            R.id.llWechat -> {
                share(1)
            }
            R.id.llWxcircle -> {
                share(2)
            }
            R.id.llSina -> {
                share(3)
            }
            R.id.llLike -> {
                // The like goes out over the bus as "fun_like|10|<id>". In this class the like
                // view changes only when "global_likeSuccess|<id>" comes back to accept.
                RxBus.getInstance().post("fun_like|10|$graphicId")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // graphicId is taken from the "id" argument.
        arguments?.let {
            graphicId = it.getInt("id")
            it.getInt("from")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated with bindingComponent so that image bindings in the layout use
        // ImageLoaderHolder.
        binding = DataBindingUtil.inflate<FragmentSlideDynamicDetailBinding>(inflater, R.layout.fragment_slide_dynamic_detail, container, false,bindingComponent)
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding releases media fully; showing again only un-pauses the web view and does not
        // start any video.
        if (hidden) {
            releaseMedia()
        } else {
            UriFileUtils.setPaused(binding.webView, false)
        }
    }

    override fun onPause() {
        super.onPause()
        releaseMedia()
    }

    override fun onResume() {
        super.onResume()
        UriFileUtils.setPaused(binding.webView, false)
    }

    override fun onStop() {
        // webCache holds the last clear time in milliseconds as text, read with "0" as its
        // default, so the first stop always clears. 15 * 60 * 60 * 1000 is 54,000,000 ms, or 15
        // hours: a stop 16 hours after the stored time clears cache and history and stores the
        // current time, while a stop 2 hours after does nothing.
        val cacheTime = getSpf("webCache", "0") as String
        val webCacheTime = java.lang.Long.parseLong(cacheTime)
        val calendar = Calendar.getInstance()
        val timeInMillis = calendar.timeInMillis
        val spaceTime = timeInMillis - webCacheTime

        if (spaceTime > 15 * 60 * 60 * 1000) {
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            setSpf("webCache", timeInMillis.toString())
        }
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sets up js with the url, an empty title and 0, and loads the cover only when it is
     * non-empty. cover defaults to "", so the fun_playVideo event path shows no poster. startVideo
     * runs only when the network is available and Wi-Fi is connected.
     */
    fun playVideo(url: String?, cover: String? = "") {
        binding.js.setUp(url, "", 0)
        if (!TextUtils.isEmpty(cover)) {
            ImageLoader.with(context!!).load(cover).into(binding.js.posterImageView)
        }
        if (NetUtil.isNetworkAvailable(context) && NetUtil.isWifiConnected(context)) {
            binding.js.startVideo()
        }
    }
}
