/*
 * Shows one dynamic post as a video page. The post id is read from the fragment arguments, a
 * data-bound layout is inflated with an image-loading binding component, and click handlers are
 * wired before the post details are requested and handed to VideoDetailObserver. playVideo and
 * onShareSuccess are public entry points that outside code can call. Comment, like and detail taps
 * are posted on RxBus as pipe-delimited strings, and like results come back through accept, which
 * flips the bound post's like state. Video playback is released on pause and before the comment,
 * share or detail actions.
 */
package com.telnevel.yonglian.module.main.dynamic

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import cn.jzvd.Jzvd
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import app.binding.ImageLoaderHolder
import app.ui.binding.GraphicItemBinding4 as FragmentDynamicVideoBinding
import app.common.AppConfig as Constant
import com.telnevel.yonglian.util.autoCleared
import app.image.request.ImageLoader
import app.net.NetUtil
import app.net.RetrofitClient
import app.rxbus.RxBus
import app.image.file.ShareHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import app.dynamic.click.SharePlatformListener
import app.dynamic.click.VideoDetailObserver
import app.dynamic.click.VideoToastObserver

/**
 * @desc 动态 - 视频
 */
class DynamicVideoFragment : BaseFragment(), View.OnClickListener {

    //自动释放内存相关
    //注意这里要加上 by
    var binding by autoCleared<FragmentDynamicVideoBinding>()

    /**
     * Passed to inflate so the layout's bindings use an ImageLoaderHolder built on this fragment.
     */
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    /**
     * Stays -1 when there are no arguments; Bundle.getInt gives 0 if the "id" key is missing.
     */
    private var dynamicId: Int? = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            dynamicId = arguments.getInt("id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        DataBindingUtil.inflate<FragmentDynamicVideoBinding>(inflater, R.layout.fragment_dynamic_video, container, false, bindingComponent).let { binding ->
            this.binding = binding
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.imageOne)
        // Each of these views routes to onClick, which branches on view id; a view whose id
        // matches no branch does nothing when tapped.
        arrayOf(binding.imageOne, binding.imageThree, binding.textFour, binding.imageTwo, binding.textOne, binding.imageFour, binding.textFive, binding.textThree).forEach {
            it.setOnClickListener(this)
        }

        requestDynamic()
    }

    /**
     * 请求文章详情
     */
    private fun requestDynamic(){
        val request = HashMap<String, String>()
        request["id"] = "$dynamicId"
        // The `!!` cannot throw here, since TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(Constant.deviceId)) request["token"] = Constant.deviceId!!
        // Results are observed on the main thread so the observer can update views.
        RetrofitClient.service.post_info(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VideoDetailObserver(this))
    }

    fun playVideo(url: String, imageUrl: String) {
        binding.videoPlayer.setUp(url, "", 0)
        if (!TextUtils.isEmpty(imageUrl)) ImageLoader.with(context!!).load(imageUrl).into(binding.videoPlayer.posterImageView)
        // Autoplay happens only on Wi-Fi; on other networks the player stays on the poster until
        // started by hand.
        if(NetUtil.isNetworkAvailable(context)){
            if (NetUtil.isWifiConnected(context)) binding.videoPlayer.startVideo()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                activity?.onBackPressed()
            }
            R.id.ivComment, R.id.tvComment -> {//评论
                Jzvd.releaseAllVideos()
                // Sends e.g. "goto_comment|42" for post 42.
                RxBus.getInstance().post("goto_comment|$dynamicId")
            }
            R.id.ivShare, R.id.tvShare -> {//分享
                Jzvd.releaseAllVideos()
                share()
            }
            R.id.ivLike, R.id.tvLike -> {//点赞
                // Like does not release the video; it sends e.g. "fun_like|10|42".
                RxBus.getInstance().post("fun_like|10|$dynamicId")
            }
            R.id.tvDetail -> {//跳转至动态详情
                Jzvd.releaseAllVideos()
                RxBus.getInstance().post("goto_dynamicDetail|$dynamicId")
            }
        }
    }

    /**
     * 分享
     */
    private fun share() {
        // Does nothing until the post details have been bound.
        val item = binding.graphic ?: return
        // Uses the cover thumbnail, else the first post image's thumbnail, else an empty string.
        val imageUrl = when {
            !TextUtils.isEmpty(item.cover_thumb_image) -> item.cover_thumb_image
            item.article_post_image.size > 0 -> item.article_post_image[0].thumb_image
            else -> ""
        }
        ShareHelper.share(context, item.title, item.description, item.share_url, imageUrl, SharePlatformListener(this), 0)
    }

    /**
     * 分享成功后上报
     */
    fun onShareSuccess() {
        // No report is sent when there is no device id.
        RetrofitClient.service.shareScore(Constant.deviceId ?: return, 3, "$dynamicId")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VideoToastObserver(this))
    }

    override fun onPause() {
        Jzvd.releaseAllVideos()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun accept(text: String) {
        // Acts only on "global_likeSuccess|<id>" with exactly two parts, the second matching this
        // post's id.
        if (text.contains("global_likeSuccess")) {
            context ?: return
            val value = text.split("|")
            if (value.size == 2 && !TextUtils.isEmpty(value[1])) {
                if (TextUtils.equals("$dynamicId", value[1])) {
                    binding.graphic!!.let {
                        // For example, is_liked 0 with like_count 5 becomes is_liked 1 with
                        // like_count 6.
                        if (it.is_liked == 0) {//点赞
                            it.is_liked = 1
                            it.like_count++
                            //加载colorIcon
                            val jsonName = "like_type_${if (it.is_liked != 0) "" else "gray_"}icon_${it.like_icon_type}"
                            // The icon changes only if the config holds a non-null entry for that
                            // name, but the count text is updated either way.
                            if (Constant.webConfig?.like_type_icon_list?.get(jsonName)?.isJsonNull == false){
                                ImageLoader.with(context!!).load(Constant.webConfig!!.like_type_icon_list[jsonName].asString).into(binding.imageThree)
                            }
                            binding.textFour.text = "${it.like_count}"
                        } else if (it.is_liked == 1) {//取消点赞
                            it.is_liked = 0
                            it.like_count--
                            //加载grayIcon
                            val jsonName =  "like_type_${if (it.is_liked != 0) "" else "gray_"}icon_${it.like_icon_type}"
                            if (Constant.webConfig?.like_type_icon_list?.get(jsonName)?.isJsonNull == false)
                                ImageLoader.with(context!!).load(Constant.webConfig!!.like_type_icon_list[jsonName].asString).into(binding.imageThree)
                            binding.textFour.text = "${it.like_count}"
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Stores the id under "id", which onCreate reads back.
         */
        fun newInstance(id: Int) =
            DynamicVideoFragment().apply {
                arguments = Bundle().apply {
                    putInt("id", id)
                }
            }
    }
}
