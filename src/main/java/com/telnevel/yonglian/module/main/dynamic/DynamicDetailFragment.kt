/*
 * Displays one post, picked by the "id" argument, with its media, like and follow state, a paged
 * comment list, sharing and a popup menu. onActivityCreated wires views to listener classes from
 * app.dynamic.click and builds the adapters, dialog and popup. loadDetail then fills the binding
 * from the post_info response and re-attaches the listeners that depend on the post. Those
 * listener classes reach back into this fragment through the companion accessors and holder
 * wrappers, so fields such as binding, adapter1, reviews, page and anim are shared state. Bus
 * strings delivered to accept update likes, follow state, playback and the reply target in place,
 * and lifecycle callbacks pause or release media.
 */
package com.telnevel.yonglian.module.main.dynamic

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil

import cn.jzvd.Jzvd
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import app.AppExecutors
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Graphic
import com.telnevel.yonglian.base.Review
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentDynamicDetailBinding
import com.telnevel.yonglian.module.main.other.CommentAdapter
import app.common.AppConfig as Constant
import com.telnevel.yonglian.util.autoCleared
import app.rxbus.RxBus
import app.image.file.AudioFocusManager
import app.image.file.ShareHelper
import app.image.file.UriFileUtils
import app.image.request.ImageLoader
import app.net.BaseObserver
import app.net.NetUtil
import app.net.RetrofitClient
import com.telnevel.yonglian.util.view.JZMediaIjk
import com.telnevel.yonglian.R
import com.meituan.robust.ChangeQuickRedirect
import app.dynamic.click.*
import app.dynamic.click.TopicAdapter as DynamicTopicAdapter
import app.slide.listener.RepostClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class DynamicDetailFragment : BaseFragment(), View.OnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Stores both values in the arguments bundle under "id" and "from", which onCreate reads
         * back.
         */
        fun create(id: Int, from: Int): DynamicDetailFragment {
            return DynamicDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("id", id)
                    putInt("from", from)
                }
            }
        }

        // what the helpers in app.dynamic.click reach through the class
        fun getBindingOf(fragment: DynamicDetailFragment) = fragment.binding

        fun commentAdapterOf(fragment: DynamicDetailFragment) = fragment.adapter1

        /**
         * Reading this before onActivityCreated has assigned anim throws, since the field is
         * lateinit.
         */
        fun getLoadingAnim(fragment: DynamicDetailFragment) = fragment.anim

        fun showCommentDialog(fragment: DynamicDetailFragment) = fragment.showCommentDialog()

        fun requestFavorite(fragment: DynamicDetailFragment) = fragment.requestFavorite()
    }

    /** The holders that the helpers in app.dynamic.click are handed: this screen, under their names. */
    class DetailHandler(val fragment: DynamicDetailFragment)
    class DetailHolder(val fragment: DynamicDetailFragment)
    class FragmentHolder(val fragment: DynamicDetailFragment)
    class Actions(val fragment: DynamicDetailFragment)
    class MenuHost(val owner: DynamicDetailFragment)

    /** The "more" menu's share: every platform (type 0). */
    fun showShare() = share()

    /**
     * Post id sent with every request. It stays -1 only when the fragment has no arguments; a
     * bundle without "id" gives 0 from getInt.
     */
    var dynamicId = -1
    /**
     * Voice clip player. loadDetail creates it, pauseMedia and the "fun_pauseAudio" message pause
     * it, and onDestroy stops and releases it.
     */
    private var player: MediaPlayer? = null
    /**
     * Built in onActivityCreated. Its positive button is handled by DetailDialogConfirmListener
     * and its negative button only closes it.
     */
    var confirmDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dynamicId = it.getInt("id")
            it.getInt("from")
        }
    }

    var binding by autoCleared<FragmentDynamicDetailBinding>()
    /**
     * The same ImageLoaderHolder, tied to this fragment, is passed to the inflated layout and to
     * both adapters, so every binding made here loads images through it.
     */
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating through DataBindingUtil with bindingComponent lets the layout's binding
        // adapters use this fragment's image loader holder.
        binding = DataBindingUtil.inflate(inflater, 2131493026, container, false, bindingComponent)
        return binding.root
    }

    /**
     * Assigned from a drawable resource in onActivityCreated. pauseMedia and accept call stop on
     * it, so neither may run before that assignment.
     */
    lateinit var anim: AnimationDrawable
    /**
     * Topic list for rvTopic, filled in loadDetail from the post's special_subject list.
     */
    private var adapter0 by autoCleared<DynamicTopicAdapter>()
    /**
     * adapter1.replyID decides whether onClick sends a new comment or a reply. adapter1.userName
     * becomes the input hint when "fun_reply" arrives.
     */
    var adapter1 by autoCleared<CommentAdapter>()
    /**
     * Comment page that requestComments asks for. When it is 1 the existing reviews are cleared
     * first, so setting it back to 1 starts the list over.
     */
    var page = 1
    var morePopup: PopupWindow? = null
    /**
     * The list object handed to adapter1 through submitList. requestComments clears it in place
     * for page 1 and then tells the adapter to redraw.
     */
    val reviews = ArrayList<Review>()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When no web config has been loaded yet, requests it over the bus. loadDetail later reads
        // like_type_icon_list from it through a non-null assertion inside a try block.
        Constant.webConfig ?: RxBus.instance.post("fun_webConfig")
        setTopMargin(binding.rlBar)
        // Must be set before any pause or playback path calls anim.stop.
        anim = resources.getDrawable(2131231442) as AnimationDrawable
        adjustVideoHeight()
        binding.nsv.scrollTo(0, 0)
        binding.js.mediaInterface = JZMediaIjk(binding.js)

        binding.js.fullscreenButton.setOnClickListener(FullscreenClickListener(this))

        // Each of these views routes to onClick, which branches on the view id.
        listOf(
            binding.ivBack,
            binding.ivMore,
            binding.llLike,
            binding.tvComment,
            binding.llWechat,
            binding.llWxcircle,
            binding.llSina
        ).forEach {
            it.setOnClickListener(this)
        }
        binding.nsv.setOnTouchListener(CommentTouchListener(this))
        binding.llWeb.setOnTouchListener(CommentDismissTouchListener(this))
        // Refresh and load-more are handed to listener classes that receive this fragment.
        // loadDetail later enables or disables load-more from is_comment.
        binding.srl.setOnRefreshListener(DetailRefreshListener(this))
        binding.srl.setOnLoadMoreListener(DetailLoadMoreListener(this))
        // Both adapters share bindingComponent and the single AppExecutors in topicStore. That
        // property is initialized when the fragment is constructed, before this runs.
        adapter0 = DynamicTopicAdapter(bindingComponent, topicStore)
        binding.rvTopic.apply {
            adapter = adapter0
        }
        adapter1 = CommentAdapter(bindingComponent, topicStore).apply {
            this.context = this@DynamicDetailFragment.context
            binding.rvComment.adapter = this
            submitList(reviews)
        }
        binding.etComment.hint = getString(2131821387)

        // Starts with an empty comment, a zero count and an empty subtitle, so the bound views
        // have values before the detail response arrives.
        binding.comment = ""
        binding.count = 0
        binding.subtitle = ""

        confirmDialog = AlertDialog.Builder(context)
            .setTitle(2131821393)
            .setPositiveButton(2131820685, DetailDialogConfirmListener(this))
            .setNegativeButton(R.string.cancel, null).create()

        // The popup's content view holds the menu items. loadDetail sets their listeners once the
        // post and its owner are known.
        val inflate = layoutInflater.inflate(2131493253, null, false)
        morePopup =
            PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // A transparent background together with isOutsideTouchable lets a touch outside
                // the popup dismiss it.
                setBackgroundDrawable(ColorDrawable(0))
                isOutsideTouchable = true
                isTouchable = true
            }

        // Starts loadWebView in a coroutine on the main dispatcher, after every view and adapter
        // above exists.
        GlobalScope.launch(Dispatchers.Main) { loadWebView(this@DynamicDetailFragment) }
    }

    /**
     * Gives binding.js full width and a height of 9/16 of the screen width, dividing first in
     * integers. A 1080-pixel display gives 1080 / 16 = 67, times 9 = 603 pixels rather than 607.5.
     * Runs at setup and again on "fun_exitFull".
     */
    fun adjustVideoHeight() {
        val p = Point()
        activity!!.windowManager.defaultDisplay.getSize(p)
        binding.js.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, p.x / 16 * 9)
    }

    /**
     * Stops and releases the voice player before the fragment goes away.
     */
    override fun onDestroy() {
        player?.let {
            it.stop()
            it.release()
        }

        super.onDestroy()
    }

    /**
     * Sets up binding.js with the URL and loads the optional poster image into its
     * posterImageView. Playback starts only when both NetUtil checks return true; otherwise it
     * stays set up but idle. Called from loadDetail for type_data 2 and from accept for
     * "fun_playVideo|url".
     */
    private fun playVideo(url: String, image: String = "") {
        binding.js.setUp(url, "", 0)
        if (!TextUtils.isEmpty(image)) {
            context!!.let {
                ImageLoader.with(it).load(image).into(binding.js.posterImageView)
            }
        }
        // only start playing on its own when both network checks pass
        if (NetUtil.isNetworkAvailable(context) && NetUtil.isWifiConnected(context))
            binding.js.startVideo()
    }

    /**
     * Requests the post by id, adding the token only when deviceId is set, and handles the result
     * on the main thread. A response with code 1 and non-null data fills the binding and
     * re-attaches every listener tied to the post; any other response is toasted with its msg.
     * "global_signInChange" calls this again, so every step here runs again on the same views.
     */
    fun loadDetail() {
        val paramsMap = HashMap<String, String>()

        paramsMap["id"] = dynamicId.toString()
        if (!TextUtils.isEmpty(Constant.deviceId)) paramsMap["token"] = Constant.deviceId!!
        RetrofitClient.service.post_info(paramsMap).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<Any>() {
                override fun onNext(value: Any) {
                    // The observer is typed Any, and this cast assumes post_info emits
                    // BaseJson<Graphic>.
                    val json = value as BaseJson<Graphic>
                    // Stops when the fragment is no longer attached, because binding and context
                    // are used below.
                    context ?: return
                    // The server message is toasted even on success, but only for a signed-in user
                    // with a non-empty msg.
                    if (!TextUtils.isEmpty(Constant.deviceId) &&
                        !TextUtils.isEmpty(json.msg)
                    ) context?.let { toast(it, json.msg) }
                    if (json.code == 1 && json.data != null) {
                        binding.graphic = json.data
                        try {
                            // Builds the icon key from the like state and icon type. With is_liked
                            // 0 and like_icon_type 3 the key is "like_type_gray_icon_3"; with
                            // is_liked 1 it is "like_type_icon_3". A missing webConfig or key
                            // throws and is only logged, leaving ivLike unchanged.
                            val key = "like_type_" + (if (json.data
                                    .is_liked == 0
                            ) "gray_" else "") + "icon_" + json.data.like_icon_type
                            if (!Constant.webConfig!!.like_type_icon_list.get(key)
                                    .isJsonNull
                            ) {
                                ImageLoader.with(context!!)
                                    .load(
                                        Constant.webConfig!!.like_type_icon_list
                                            .get(key).asString
                                    )
                                    .into(binding.ivLike)
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                        // When a special subject exists, its image becomes the subtitle if
                        // non-empty, its list fills the topic adapter, and priceText is wired to
                        // it.
                        json.data.special_subject?.let {
                            if (!TextUtils.isEmpty(it.image)) binding.subtitle = it.image
                            adapter0.submitList(it.list)
                            binding.priceText.setOnClickListener(TopicClickListener2(it))
                        }
                        // The post's owner sees the delete item and no follow button; anyone else
                        // gets a follow listener and a hidden delete item. Both branches set
                        // deleteText's visibility because the same popup serves every reload.
                        if (Constant.userId == json.data.user_id) {
                            binding.tvFollow.visibility = View.GONE
                            morePopup?.contentView?.findViewById<View>(R.id.deleteText)?.visibility =
                                View.VISIBLE
                            morePopup?.contentView?.findViewById<View>(R.id.deleteText)
                                ?.setOnClickListener(PopupDismissListener(Actions(this@DynamicDetailFragment)))
                        } else {
                            binding.tvFollow.setOnClickListener(
                                FollowUserClickListener(
                                    json
                                )
                            )
                            morePopup?.contentView?.findViewById<View>(R.id.deleteText)?.visibility =
                                View.GONE
                        }

                        if (!TextUtils.isEmpty(json.data.title))
                            ShareHelper.highlightText(
                                context!!,
                                json.data.title,
                                binding.tvTitle
                            )

                        // The like count text is written here only when the post is already liked.
                        if (binding.graphic!!.is_liked == 1)
                            binding.tvLike.text = binding.graphic!!.like_count.toString()
                        // Each reload replaces the menu listeners with new instances built around
                        // the same popup.
                        morePopup?.run {
                            contentView.findViewById<View>(R.id.menuFavorite)
                                .setOnClickListener(DetailMenuClickListener(this, MenuHost(this@DynamicDetailFragment)))
                            contentView.findViewById<View>(R.id.menuPet).setOnClickListener(
                                ForwardClickListener2(
                                    this,
                                    MenuHost(this@DynamicDetailFragment)
                                )
                            )
                            contentView.findViewById<View>(R.id.menuReport)
                                .setOnClickListener(PopupDismissListener2(this, DetailHolder(this@DynamicDetailFragment)))
                            contentView?.findViewById<View>(R.id.normalCancelText)?.setOnClickListener(PopupCancelListener(this, DetailHolder(this@DynamicDetailFragment)))
                        }
                        // Each image slot from iv00 to iv09 gets its own listener class. The
                        // holder wrapper each one receives only carries this fragment.
                        binding.ivHead.setOnClickListener(DetailProfileClickListener(DetailHandler(this@DynamicDetailFragment)))
                        binding.tvName.setOnClickListener(DetailUserClickListener(DetailHandler(this@DynamicDetailFragment)))
                        binding.iv00.setOnClickListener(DetailImageClickListener(DetailHandler(this@DynamicDetailFragment)))
                        binding.iv01.setOnClickListener(
                            DetailMultiImageClickListener(
                                DetailHandler(this@DynamicDetailFragment)
                            )
                        )

                        binding.iv02.setOnClickListener(
                            DetailMultiImageAltClickListener(
                                DetailHandler(this@DynamicDetailFragment)
                            )
                        )
                        binding.iv03.setOnClickListener(
                            ImageThresholdTwoListener(
                                DetailHolder(this@DynamicDetailFragment)
                            )
                        )
                        binding.iv04.setOnClickListener(ImageThresholdThreeListener(DetailHolder(this@DynamicDetailFragment)))
                        binding.iv05.setOnClickListener(ImageThresholdFourListener(DetailHolder(this@DynamicDetailFragment)))
                        binding.iv06.setOnClickListener(
                            ImageThresholdFiveListener(
                                DetailHolder(this@DynamicDetailFragment)
                            )
                        )
                        binding.iv07.setOnClickListener(
                            ImageThresholdSixListener(
                                DetailHolder(this@DynamicDetailFragment)
                            )
                        )
                        binding.iv08.setOnClickListener(
                            GalleryMoreClick7Listener(
                                FragmentHolder(this@DynamicDetailFragment)
                            )
                        )
                        binding.iv09.setOnClickListener(
                            GalleryMoreClick8Listener(
                                FragmentHolder(this@DynamicDetailFragment)
                            )
                        )
                        // For original posts, comments can be loaded only when is_comment is 1,
                        // and a type_data of 2 starts the video with its cover. Reposts show their
                        // content, the first repost image thumbnail if there is one, and a source
                        // link built from the response.
                        if (json.data.is_repost == 0) {
                            binding.srl.setEnableLoadMore(json.data.is_comment == 1)  //这里控制评论功能开启关闭
                            if (json.data.type_data == 2)
                                playVideo(json.data.video_url, json.data.video_cover_image)
                        } else if (json.data.is_repost == 1) {
                            binding.tvContent.text = json.data.content
                            RxBus.instance.post("fun_showProgress|1")
                            if (!json.data
                                    .repost.image.isEmpty()
                            ) binding.forwardImage =
                                json.data.repost.image[0].thumb_image
                            binding.llSource.setOnClickListener(RepostClickListener(json))
                        }

                        // Posts with ce_type below 2 post the same progress message a repost does,
                        // so a repost with ce_type below 2 posts it twice.
                        if (json.data.ce_type < 2)
                            RxBus.instance.post("fun_showProgress|1")
                        if (!TextUtils.isEmpty(json.data.title))
                            ShareHelper.highlightText(
                                context!!,
                                json.data.title,
                                binding.tvTitle
                            )
                        try {
                            // Sets up a voice clip only when need_voice is 1 and voice_url is
                            // non-empty. Any earlier player is released before a new one is made,
                            // so a reload does not keep two. prepareAsync returns at once and the
                            // player becomes ready later. Failures are only logged, and ivPlay
                            // stays hidden if the failure came before it was shown.
                            if (json.data.need_voice == 1 && !TextUtils.isEmpty(json.data.voice_url)) {
                                val voiceUrl = json.data.voice_url
                                player?.release()
                                player = MediaPlayer().apply {
                                    setDataSource(voiceUrl)
                                    prepareAsync()
                                    setOnCompletionListener(VideoCompletionListener(DetailHandler(this@DynamicDetailFragment)))
                                }
                                binding.ivPlay.visibility = View.VISIBLE
                                binding.ivPlay.setOnClickListener(MediaPlayToggleListener(Actions(this@DynamicDetailFragment), player!!))
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    } else
                        context?.let { toast(it, json.msg) }
                }
            })
    }

    /**
     * Every click first pauses Jzvd playback through goOnPlayOnPause, then acts on the view id.
     * The comment button needs a signed-in user and non-empty text. It sends a new comment when
     * adapter1.replyID is negative, otherwise a reply to that id, and each request has its own
     * callback.
     */
    override fun onClick(v: View) {
        Jzvd.goOnPlayOnPause()
        when (v.id) {
            R.id.ivBack -> activity?.onBackPressed()
            R.id.tvComment -> {
                if (TextUtils.isEmpty(Constant.deviceId)) {
                    RxBus.instance.post("goto_signIn")
                    return
                }
                if (TextUtils.isEmpty(binding.comment)) {
                    context?.let { toast(it, 2131820650) }
                    return
                }
                hideKeyboard()
                if (adapter1.replyID < 0) {
                    if (TextUtils.isEmpty(Constant.deviceId)) {
                        RxBus.instance.post("goto_signIn")
                        return
                    }
                    RetrofitClient.service.post_review(
                        Constant.deviceId!!,
                        dynamicId,
                        binding.comment!!
                    ).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DynamicDetailCallback(this))
                } else {
                    if (TextUtils.isEmpty(Constant.deviceId)) {
                        RxBus.instance.post("goto_signIn")
                        return
                    }
                    RetrofitClient.service.reply(
                        Constant.deviceId!!,
                        adapter1.replyID,
                        binding.comment!!
                    ).observeOn(AndroidSchedulers.mainThread()).subscribe(CommentResetCallback(this))
                }
            }
            R.id.ivMore -> morePopup?.showAsDropDown(v)
            // Share types 1 to 3 come from the three share buttons; the default, 0, is what
            // showShare uses.
            R.id.llWechat -> share(1)
            R.id.llWxcircle -> share(2)
            R.id.llSina -> share(3)
            // Requests the like over the bus with the fixed value 10 and the post id. accept
            // updates the like state when a "global_likeSuccess|id" message for this id arrives.
            R.id.llLike -> RxBus.instance.post("fun_like|10|${dynamicId}")
        }
    }

    /**
     * Fetches one page of 10 comments for this post and passes it to CommentListObserver. For page
     * 1 it first empties reviews and refreshes adapter1, so a reload does not add to the old rows.
     */
    fun requestComments() {
        if (page == 1) {
            reviews.clear()
            adapter1?.notifyDataSetChanged()
        }
        val paramsMap = HashMap<String, String>()
        paramsMap["id"] = dynamicId.toString()
        paramsMap["page"] = page.toString()
        paramsMap["page_size"] = 10.toString()
        if (!TextUtils.isEmpty(Constant.deviceId)) paramsMap["token"] = Constant.deviceId!!
        RetrofitClient.service.post_reviewList(paramsMap).observeOn(AndroidSchedulers.mainThread())
            .subscribe(CommentListObserver(this))
    }
    /**
     * Sends post_del with this post's id, plus the token when signed in, and passes the result to
     * DeleteDynamicObserver.
     */
    fun requestStatus() {
        val paramsMap = HashMap<String, String>()
        paramsMap["id"] = dynamicId.toString()
        if (!TextUtils.isEmpty(Constant.deviceId)) paramsMap["token"] = Constant.deviceId!!
        RetrofitClient.service.post_del(paramsMap).observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeleteDynamicObserver(this))
    }
    /**
     * Does nothing until loadDetail has set graphic. The cover is cover_thumb_image when
     * non-empty, else the first article_post_image thumbnail, else an empty string. Only a
     * completed share calls requestShare; errors and cancels are ignored.
     */
    private fun share(type: Int = 0) {
        binding.graphic ?: return
        val cover = if (!TextUtils.isEmpty(binding.graphic.cover_thumb_image)) binding.graphic.cover_thumb_image else
            if (!binding.graphic.article_post_image.isEmpty()) binding.graphic.article_post_image[0].thumb_image else ""
        ShareHelper.share(
            context,
            binding.graphic.title,
            binding.graphic.description,
            binding.graphic.share_url,
            cover,
            object : PlatformActionListener {
                override fun onComplete(
                    platform: Platform,
                    action: Int,
                    data: HashMap<String, Any>
                ) {
                    requestShare()
                }

                override fun onError(platform: Platform, action: Int, e: Throwable) {
                }

                override fun onCancel(platform: Platform, action: Int) {
                }
            },
            type
        )
    }



    /**
     * The single AppExecutors shared by both adapters. As a property initializer it exists before
     * onActivityCreated uses it.
     */
    private val topicStore = AppExecutors()

    /**
     * Hiding pauses all media. Showing the fragment again only marks binding.wv as unpaused
     * through UriFileUtils; it restarts neither the video nor the voice player.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden)
            pauseMedia()
        else
            UriFileUtils.setPaused(binding.wv, false)
    }

    override fun onPause() {
        pauseMedia()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        UriFileUtils.setPaused(binding.wv, false)
    }

    /**
     * Closes the popup if it is open, then checks the "webCache" preference. Because the default
     * is "0", the first stop always passes the check. The limit is 1000*60*60*15 = 54,000,000 ms,
     * and the stored time changes only when the clearing runs.
     */
    override fun onStop() {
        morePopup?.run {
            if (isShowing)
                dismiss()
        }
        // clear the WebView cache when the last clearing is more than 15 hours ago
        val pre = getSpf("webCache", "0")
        val lastCache = (pre as String).toLong()
        val current = Calendar.getInstance().timeInMillis
        if (current - lastCache > 1000 * 60 * 60 * 15) {
            binding.wv.clearCache(true)
            binding.wv.clearHistory()
            setSpf("webCache", current.toString())
        }
        super.onStop()
    }

    /**
     * Marks binding.wv as paused through UriFileUtils and releases all Jzvd videos. If the voice
     * player is playing, pauses it and resets ivPlay's icon and anim. Then calls AudioFocusManager
     * with true.
     */
    private fun pauseMedia() {
        UriFileUtils.setPaused(binding.wv, true)
        Jzvd.releaseAllVideos()
        player?.run {
            if (isPlaying) {
                pause()
                binding.ivPlay.setImageResource(2131624118)
                anim.stop()
            }
        }
        activity?.run {
            AudioFocusManager(this).setAudioFocus(true)
        }
    }

    /**
     * Handles bus strings only while the fragment is attached. Messages that carry a value use the
     * form "name|value" and are acted on only when splitting on "|" gives exactly two parts and
     * the second is non-empty.
     */
    override fun accept(t: String) {
        context ?: return
        if (t == "global_signInChange") loadDetail()
        else if (t == "fun_reply") {
            binding.etComment.hint = adapter1.userName
            binding.etComment.requestFocus()
            showKeyboard(binding.etComment)
        } else if (t == "fun_exitFull") {
            adjustVideoHeight()
        } else if (t == "fun_pauseAudio") {
            player?.run {
                if (isPlaying) {
                    pause()
                    binding.ivPlay.setImageResource(2131624118)
                    anim.stop()
                }
            }
        } else if (t.startsWith("fun_playVideo")) {
            val split = t.split("|")
            if (split.size == 2 && !TextUtils.isEmpty(split[1])) playVideo(split[1])
        } else if (t.startsWith("global_likeSuccess")) {
            val split = t.split("|")
            if (split.size == 2 && !TextUtils.isEmpty(split[1])) {
                if (TextUtils.equals(dynamicId.toString(), split[1])) {
                    // Toggles the like state locally: 0 becomes 1 with the count plus one, and 1
                    // becomes 0 with the count minus one. The icon key is built after the toggle,
                    // so it names the new state; liking with icon type 3 loads "like_type_icon_3".
                    if (binding.graphic.is_liked == 0) {
                        binding.graphic.is_liked = 1
                        binding.graphic.like_count = binding.graphic.like_count + 1
                        val key = "like_type_" + (if (binding.graphic.is_liked == 0) "gray_" else "") + "icon_" + binding.graphic.like_icon_type
                        if (Constant.webConfig?.like_type_icon_list?.get(key)
                                ?.isJsonNull == false
                        ) {
                            ImageLoader.with(context!!)
                                .load(
                                    Constant.webConfig!!.like_type_icon_list
                                        .get(key).asString
                                )
                                .into(binding.ivLike)
                        }
                        binding.tvLike.setTextColor(resColor(2131099947))
                        binding.tvLike.text = binding.graphic.like_count.toString()
                    } else if (binding.graphic.is_liked == 1) {
                        binding.graphic.is_liked = 0
                        binding.graphic.like_count = binding.graphic.like_count - 1
                        val key = "like_type_" + (if (binding.graphic.is_liked == 0) "gray_" else "") + "icon_" + binding.graphic.like_icon_type
                        if (Constant.webConfig?.like_type_icon_list?.get(key)
                                ?.isJsonNull == false
                        ) {
                            ImageLoader.with(context!!)
                                .load(
                                    Constant.webConfig!!.like_type_icon_list
                                        .get(key).asString
                                )
                                .into(binding.ivLike)
                        }
                        binding.tvLike.setTextColor(resColor(2131099688))
                        binding.tvLike.text = binding.graphic.like_count.toString()
                    }
                    binding.llLike.invalidate()
                }
            }
        } else if (t.startsWith("global_followSuccess")) {
            val split = t.split("|")
            if (split.size == 2 && !TextUtils.isEmpty(split[1])) {
                val graphic = binding.graphic
                // Compares the message's user id with the post's author. The follow button's text
                // and background then switch between two resources, following is_followed.
                if (graphic != null && graphic.user_id == Integer.parseInt(split[1])) {
                    if (graphic.is_followed == 0) {
                        graphic.is_followed = 1
                        binding.tvFollow.text = getString(2131820754)
                        binding.tvFollow.setBackgroundResource(2131231236)
                    } else if (graphic.is_followed == 1) {
                        graphic.is_followed = 0
                        binding.tvFollow.text = getString(2131821354)
                        binding.tvFollow.setBackgroundResource(2131231257)
                    }
                }
            }
        }
    }

    /**
     * Reports the share with the fixed value 3 and the post id. The elvis return skips the request
     * when deviceId is null, but an empty deviceId is still sent.
     */
    private fun requestShare() {
        RetrofitClient.service.shareScore(Constant.deviceId ?: return, 3, dynamicId.toString())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(ToastCallback(this))
    }
    /**
     * Sends shield with 1 and this post's id; CloseOnSuccessCallback handles the result.
     */
    fun requestFavorite() {
        RetrofitClient.service.shield(1, dynamicId.toString())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(CloseOnSuccessCallback(this))
    }

    var hasLoaded = false
    /**
     * Builds a new dialog on every call. Cancel only dismisses it, submit hands the dialog and its
     * text field to ReportSubmitListener, and a touch outside also closes it.
     */
    fun showCommentDialog() {
        val commentDialog = Dialog(context!!, 2131886326)
        commentDialog.setContentView(2131493003)
        val etContent: EditText = commentDialog.findViewById<EditText>(R.id.etContent)
        val tvCancel: View = commentDialog.findViewById(R.id.tvCancel)
        val tvSubmit: View = commentDialog.findViewById(R.id.tvSubmit)
        tvCancel.setOnClickListener(DialogDismissListener(commentDialog))
        tvSubmit.setOnClickListener(
            ReportSubmitListener(
                this,
                commentDialog,
                etContent
            )
        )
        commentDialog.setCanceledOnTouchOutside(true)
        commentDialog.show()
    }
}
