/*
 * Lets the user pick a video and a cover image, uploads each as soon as it is chosen, and then
 * publishes a post that carries the text fields and the returned video URL, duration and cover
 * URL. Tapping the video button starts a content picker with request code 4001. onActivityResult
 * gets a readable file, checks its size and duration against limits read from the stored user data
 * in initView, and hands it to uploadVideo, which stores the returned URL in videoUrl. Tapping the
 * image button runs ImagePicker, then Luban compression into cacheDir, then uploadCover. Progress
 * is shown and hidden through RxBus "fun_showProgress|0" and "|1" strings.
 */
package com.telnevel.yonglian.module.main.dynamic

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.User
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentVideoAddBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.rxbus.RxBus
import com.telnevel.yonglian.util.file.FileUtils
import app.image.request.ImageLoader
import app.net.BaseObserver
import app.net.RetrofitClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import com.linchaolong.android.imagepicker.ImagePicker
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import app.dynamic.click.DynamicReleaseCallback
import app.dynamic.click.VideoUploadCallback
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

/**
 * 动态发布视频
 */
class VideoAddFragment : BaseFragment(), View.OnClickListener {
    /**
     * Valid only while the view exists, from onCreateView until the view is destroyed; reading it
     * outside that span is not supported.
     */
    private var binding: FragmentVideoAddBinding by autoCleared()

    /**
     * DataBinding组件
     */
    private val bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    /**
     * Assigned in initView; onActivityResult and onRequestPermissionsResult forward to it, so both
     * assume initView has already run.
     */
    private lateinit var imagePicker: ImagePicker

    /**
     * Holds the Luban-compressed cover in cacheDir; uploadCover reads it and returns early if it
     * is null or missing.
     */
    private var coverFile: File? = null
    /**
     * Must be non-empty before release is allowed; release sends it as video_cover_image.
     */
    var coverUrl = ""
    /**
     * Filled from the "video" field of a successful upload response in uploadVideo.
     */
    var videoUrl = ""
    /**
     * Formatted as mm:ss from the MediaPlayer duration, for example 95,000 ms gives "01:35".
     */
    var videoDuration = ""

    /**
     * Limit in whole seconds, compared against the duration in milliseconds divided by 1000.
     */
    var maxVideoDuration: Int = 60
    /**
     * Limit in bytes, 50 * 1024 * 1024 = 52,428,800 by default, compared with File.length();
     * initView overwrites both limits when user data is stored.
     */
    var maxVideoSize: Int = 50 * 1024 * 1024

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with bindingComponent so the layout's binding adapters go through
        // ImageLoaderHolder for this fragment.
        val videoAddBinding =
            DataBindingUtil.inflate<FragmentVideoAddBinding>(
                inflater,
                R.layout.fragment_video_add,
                container,
                false,
                bindingComponent
            )

        binding = videoAddBinding

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view setup runs here, after onCreateView has assigned binding.
        initView()
    }

    private fun initView() {
        setTopMargin(binding.rlBar)
        // All four views dispatch to the single onClick below, which switches on the view id.
        arrayOf(
            binding.ivBack,
            binding.tvRelease,
            binding.tvVideo,
            binding.ivImage
        ).forEach { it.setOnClickListener(this) }

        imagePicker = ImagePicker()
        imagePicker.setTitle(getString(R.string.select_image))
        // Without cropping, the picked Uri goes straight to Luban compression in onPickImage.
        imagePicker.setCropImage(false)

        // Starting these as empty strings keeps binding.title!! and binding.content!! at release
        // from seeing null when the user typed nothing.
        binding.content = ""
        binding.title = ""
        binding.hint = ""

        // Reads the saved user JSON; if it is empty, the default limits of 60 seconds and 50 MB
        // stay in force.
        val userData = getSpf("userData", "") as String
        if (!TextUtils.isEmpty(userData)) {
            val user = Gson().fromJson(userData, User::class.java) as User
            maxVideoDuration = user.max_video_time
            maxVideoSize = user.max_video_file
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to imagePicker first, so cover-pick results are handled there; below,
        // only the video request code is handled.
        imagePicker.onActivityResult(this, requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // Matches the request code passed to startActivityForResult in the video branch of
            // onClick.
            if (requestCode == 4001) {//视频
                if (data != null && data.data != null) {
                    try {
                        // On API 29 and above, the picked content is streamed through
                        // contentResolver into a file in cacheDir, and the size check, MediaPlayer
                        // and upload all use that copy.
                        if (Build.VERSION.SDK_INT >= 29) {//Android 10 及以上先把视频复制到缓存目录
                            val path = FileUtils.getFilePathByUri(context, data.data)
                            if (!TextUtils.isEmpty(path)) {
                                // The substring keeps the leading slash, so "/a/b/clip.mp4" yields
                                // "/clip.mp4" and the copy lands at cacheDir/clip.mp4; a path with
                                // no slash makes substring(-1) throw, which the outer catch logs.
                                val file = File(context?.cacheDir, path.substring(path.lastIndexOf("/"), path.length))
                                if (file.exists()) {
                                    // Removes an earlier copy with the same name so the new stream
                                    // is not mixed with old bytes.
                                    file.delete()
                                }
                                var inputStream: InputStream? = null
                                var ou: FileOutputStream? = null
                                try {
                                    inputStream = context!!.contentResolver.openInputStream(data.data!!)
                                    ou = FileOutputStream(file)
                                    val data1 = ByteArray(1024)
                                    var len = -1
                                    // Copies in 1024-byte chunks; the also block stores each read
                                    // count in len before the -1 end-of-stream test.
                                    while (inputStream!!.read(data1).also { len = it } != -1) {
                                        ou.write(data1, 0, len)
                                    }
                                } catch (e: Exception) {
                                    Timber.e(e)
                                } finally {
                                    inputStream?.close()
                                    ou?.close()
                                }
                                if (file.length() > maxVideoSize) {
                                    context?.let { toast(it, "视频文件过大") }
                                    return
                                }
                                val mediaPlayer = MediaPlayer()
                                mediaPlayer.setDataSource(file.path)
                                mediaPlayer.prepare()
                                // Integer division truncates, so with a 60-second limit 60,900 ms
                                // passes (60) and 61,000 ms fails (61).
                                if (mediaPlayer.duration / 1000 <= maxVideoDuration) {
                                    binding.hint = file.name
                                    val formatter = SimpleDateFormat("mm:ss", Locale.getDefault())
                                    videoDuration = formatter.format(mediaPlayer.duration)
                                    uploadVideo(file)
                                } else {
                                    context?.let { toast(it, "视频时间过长") }
                                }
                            }
                            // Returning here keeps the older-API branch below from also running on
                            // the same result.
                            return
                        }
                        // Below API 29 the resolved path is used in place, with no copy; an empty
                        // path ends the flow with a toast.
                        val path = FileUtils.getFilePathByUri(context, data.data)
                        if (TextUtils.isEmpty(path)) {
                            context?.let { toast(it, "选择视频失败") }
                            return
                        }

                        val file = File(path)
                        if (file.length() > maxVideoSize) {
                            context?.let { toast(it, "视频文件过大") }
                            return
                        }

                        val mediaPlayer = MediaPlayer()
                        mediaPlayer.setDataSource(file.path)
                        mediaPlayer.prepare()
                        if (mediaPlayer.duration / 1000 <= maxVideoDuration) {
                            binding.hint = file.name
                            val formatter = SimpleDateFormat("mm:ss", Locale.getDefault())
                            videoDuration = formatter.format(mediaPlayer.duration)
                            uploadVideo(file)
                        } else {
                            context?.let { toast(it, "视频时间过长") }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> activity?.onBackPressed()
            R.id.iv_image -> { // 选择封面图片
                val pickCallback: ImagePicker.Callback = object : ImagePicker.Callback() {
                    override fun onPickImage(imageUri: Uri?) {
                        //获取图片
                        if (imageUri != null) {
                            // 压缩后再上传，跳过 gif
                            val app = Luban.with(context)
                            app.load(imageUri)
                            app.setTargetDir(context!!.cacheDir.toString())
                            // Only non-empty paths that do not end in ".gif" (case-insensitive)
                            // pass the predicate for compression.
                            app.filter(CompressionPredicate { path ->
                                !TextUtils.isEmpty(path) && !path.lowercase(Locale.getDefault()).endsWith(".gif")
                            })
                            app.setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }

                                override fun onSuccess(file: File?) {
                                    if (file != null) {
                                        // The cover is stored, previewed in ivImage and uploaded
                                        // right away, so each newly compressed pick is uploaded
                                        // again.
                                        coverFile = file
                                        ImageLoader.with(context!!).load(coverFile)
                                            .into(binding.ivImage)

                                        uploadCover()
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    Timber.e(e)
                                }

                            })
                            app.launch()
                        }
                    }
                }
                imagePicker.startChooser(this, pickCallback)
            }
            R.id.tv_video -> { // 选择视频文件
                val intent = Intent()
                intent.type = "video/*"
                intent.action = Intent.ACTION_GET_CONTENT
                startActivityForResult(intent, 4001)
            }
            R.id.tv_release -> { // 发布
                // Release needs at least one of title or content; both empty is rejected.
                if (TextUtils.isEmpty(binding.title) && TextUtils.isEmpty(binding.content)) {
                    context?.let { toast(it, R.string.edit_empty) }
                    return
                }
                // Both uploads must have produced URLs before a post can be sent.
                if (TextUtils.isEmpty(videoUrl) || TextUtils.isEmpty(coverUrl)) {
                    context?.let { toast(it, "发布视频图文必须包含视频以及封面图") }
                    return
                }
                // 发布动态
                RxBus.getInstance().post("fun_showProgress|0")
                val map = HashMap<String, String>()
                // The device id serves as the token; the !! assumes it is set at this point.
                map["token"] = AppConfig.deviceId!!
                map["title"] = binding.title!!
                map["content"] = binding.content!!
                map["show_type"] = "1"
                map["video_url"] = videoUrl
                map["video_duration"] = videoDuration
                map["video_cover_image"] = coverUrl

                // The response is delivered on the main thread to DynamicReleaseCallback, which
                // receives this fragment.
                RetrofitClient.service.post_publish(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DynamicReleaseCallback(this))
            }
        }
    }

    private fun uploadCover() {
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getInstance().post("goto_signIn")
            return
        }

        if (coverFile == null || !coverFile!!.exists()) {
            context?.let { toast(it, getString(R.string.select_image)) }
            return
        }

        val token = AppConfig.deviceId
        val body_token = token!!.toRequestBody(MultipartBody.FORM)

        val type = "1"
        val body_type = type.toRequestBody(MultipartBody.FORM)

        val body_file = coverFile!!.asRequestBody("image/*".toMediaType())

        RetrofitClient.service.upLoadImage(body_token, body_type, body_file)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VideoUploadCallback(this))
    }

    fun uploadVideo(file: File) {
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getInstance().post("goto_signIn")
            return
        }
        RxBus.getInstance().post("fun_showProgress|0")

        val token = AppConfig.deviceId
        val body_file = file.asRequestBody("video/*".toMediaType())
        RetrofitClient.service.upLoadVideo(token!!.toRequestBody(MultipartBody.FORM), body_file)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<JsonObject>>() {
                override fun onNext(baseJson: BaseJson<JsonObject>) {
                    RxBus.getInstance().post("fun_showProgress|1")
                    // If the fragment has lost its context, the toast and videoUrl update are
                    // skipped, but the cache copy below is still deleted on success.
                    if (context != null) {
                        val mContext = context
                        if (mContext != null) {
                            toast(mContext, baseJson.msg)
                        }
                        if (baseJson.code == 1 && baseJson.data != null) {
                            val videoJson = baseJson.data as JsonObject
                            videoUrl = videoJson.get("video").asString
                        }
                    }
                    // On success the cache copy made on Android 10 and later is deleted; before
                    // that the file at the original picked path is kept.
                    if (baseJson.code == 1 && Build.VERSION.SDK_INT >= 29) {
                        file.delete()
                    }
                }

                // Hides the progress first so a failed upload does not leave it showing, then
                // defers to BaseObserver's error handling.
                override fun onError(e: Throwable) {
                    RxBus.getInstance().post("fun_showProgress|1")
                    super.onError(e)
                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards permission results so ImagePicker receives the outcome of any permission
        // request it made.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
