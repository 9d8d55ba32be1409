/*
 * Lets the user compose a post with a title, body text and images, then sends it to the server.
 * Views are inflated with a data binding component that is also given to the image adapter.
 * onActivityCreated needs the binding set by onCreateView, and it creates the picker that the
 * result and permission forwards use. Commands reach accept as strings. An upload command picks an
 * image, compresses it with Luban into the cache directory and uploads it as multipart. A delete
 * command removes a path from imagePaths. publishDynamic checks content and login, then posts a
 * form map and handles the reply on the main thread.
 */
package com.telnevel.yonglian.module.main.dynamic

import android.content.Intent
import android.net.Uri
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
import app.common.AutoClearedHelper
import app.net.RetrofitClient
import app.rxbus.RxBus
import app.ui.binding.ContentEditBinding as FragmentDynamicAddBinding
import app.dynamic.click.ImageUploadCallback
import app.dynamic.click.PublishCallback
import app.review.adapter.ImageAdapter
import com.linchaolong.android.imagepicker.ImagePicker
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import com.meituan.robust.ChangeQuickRedirect
import timber.log.Timber

class DynamicAddFragment : BaseFragment(), View.OnClickListener {

    /**
     * Holds the last file produced by compression, so the upload reads the same file whose
     * existence was just checked.
     */
    private var imageFile: File? = null

    /**
     * Set in onActivityCreated; the activity-result and permission forwards below assume it
     * already exists.
     */
    private lateinit var imagePicker: ImagePicker

    private val uploadListener = AppExecutors()

    /**
     * Assigned in onCreateView and cleared through AutoClearedHelper, so it is usable only while
     * the view binding is alive.
     */
    private var binding by AutoClearedHelper.autoCleared<FragmentDynamicAddBinding>(this)
    private var dataBindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    var adapter by AutoClearedHelper.autoCleared<ImageAdapter>(this)

    /**
     * Starts with one empty entry. The upload limit counts this entry, and publishDynamic treats a
     * size above 1 as having images.
     */
    val imagePaths = arrayListOf<String>("")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.layoutEmpty)

        // map is used only for its side effect of registering this fragment as the click listener
        // on both image views.
        listOf(
            binding.imageOne,
            binding.imageTwo
        ).map { it.setOnClickListener(this) }

        imagePicker = ImagePicker().apply {
            setTitle(getString(R.string.select_image))
            setCropImage(false)
        }
        adapter = ImageAdapter(dataBindingComponent, uploadListener)
        binding.recyclerList.adapter = adapter

        // The adapter gets the imagePaths list itself, which the delete command later changes in
        // place before notifying the adapter.
        adapter.submitList(imagePaths as List<Any>)

        // Both bound fields start as empty strings, so publishDynamic can read them with !!.
        binding.setSubtitle("")
        binding.setTitle("")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards picker results so ImagePicker can deliver the chosen Uri to the callback set up
        // in accept.
        imagePicker.onActivityResult(this, requestCode, resultCode, data)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                activity?.onBackPressed()
            }
            R.id.input -> {
                publishDynamic()
            }
        }
    }


    override fun accept(cmd: String) {
        // Commands can arrive while no context is attached; nothing below can toast or compress
        // without one.
        if (context == null) {
            return;
        }
        if (cmd == "fun_uploadImage") {
            // At a size of 10 or more, counting the initial empty entry, this shows the nine-image
            // toast and stops.
            if (imagePaths.size > 9) {
                context?.toast(R.string.action_upload_image_nine)
                return;
            }
            imagePicker.startChooser(this, object : ImagePicker.Callback() {
                override fun onPickImage(uri: Uri?) {
                    if (uri == null) {
                        return;
                    }

                    // Writes compressed output into the app cache directory; LocaleGifFilter keeps
                    // GIF paths out of compression.
                    Luban.with(context).apply {
                        load(uri)
                        setTargetDir(context!!.cacheDir.toString())
                        filter(LocaleGifFilter)
                        setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File?) {
                                file?.let {
                                    imageFile = it
                                    // An empty deviceId means no session: the bus is told to open
                                    // sign-in and nothing is uploaded.
                                    if (TextUtils.isEmpty(AppConfig.deviceId)) {
                                        RxBus.getInstance().post("goto_signIn")
                                        return;
                                    }
                                    if (imageFile == null || !imageFile!!.exists()) {
                                        context?.toast(getText(R.string.select_image))
                                        return;
                                    }

                                    // Sends deviceId, the form value "1" and the image as
                                    // multipart parts; ImageUploadCallback receives the response
                                    // on the main thread.
                                    RetrofitClient.service
                                        .upLoadImage(
                                            AppConfig.deviceId!!.toRequestBody(
                                                MultipartBody.FORM
                                            ),
                                            "1".toRequestBody(MultipartBody.FORM),
                                            imageFile!!.asRequestBody(
                                                "image/*".toMediaType()
                                            )
                                        )
                                        .observeOn(
                                            AndroidSchedulers.mainThread()
                                        )
                                        .subscribe(
                                            ImageUploadCallback(
                                                this@DynamicAddFragment
                                            )
                                        )
                                }
                            }

                            override fun onError(e: Throwable) {
                                // Compression errors are only logged, and the user sees no
                                // message.
                                Timber.e(e)
                            }
                        })
                  }.launch()

                }
            })
        } else if (cmd.contains("fun_delImage")) {
            // The command format is fun_delImage|path. For example, fun_delImage|/a.jpg removes
            // the first entry equal to /a.jpg, and notifyDataSetChanged is needed because the list
            // changed in place.
            imagePaths.remove(cmd.replace("fun_delImage|", ""))
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with dataBindingComponent, so layout expressions can use ImageLoaderHolder.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dynamic_add, container, false, dataBindingComponent
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so ImagePicker receives the outcome of permission requests it made.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    private fun publishDynamic() {
        // Input is rejected only when title, body and imagePaths are all empty; with the initial
        // entry present, the inner check fails and publishing continues.
        if (TextUtils.isEmpty(binding.title)
            && TextUtils.isEmpty(binding.subtitle)
        ) {
            if (imagePaths.isEmpty()) {
                context?.toast(R.string.e_dynamic_content_empty)
                return;
            }
        }

        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getInstance().post("goto_signIn")
            return;
        }
        // Shows progress through the bus before the request, passing 0 as the argument.
        RxBus.getInstance().post("fun_showProgress|0")
        val postData: HashMap<String, String> = HashMap();
        // deviceId is guarded by the isEmpty check above; title and content are asserted non-null
        // here without a prior check.
        postData["token"] = AppConfig.deviceId!!;
        postData["title"] = binding.title!!
        postData["content"] = binding.subtitle!!
        // Images go out only when the list holds more than one entry, and empty strings are
        // dropped. For example, ["", "/a.jpg"] becomes image_list ["/a.jpg"].
        if (imagePaths.size > 1) {
            val images = arrayListOf<String>()
            imagePaths.forEach {
                if (!TextUtils.isEmpty(it)) {
                    images.add(it)
                }
            }
            postData["image_list"] = JSONArray(images).toString()
        }
        postData["show_type"] = "1"
        // PublishCallback gets the fragment and handles the publish response on the main thread.
        RetrofitClient.service
            .post_publish(postData)
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(PublishCallback(this))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
