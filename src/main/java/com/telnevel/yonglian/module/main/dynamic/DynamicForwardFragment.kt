/*
 * Builds a screen for reposting an item, given by type and id, with an optional title, text,
 * visibility and images. create puts both ints in the arguments and onCreate reads them back.
 * onCreateView then inflates the binding, and onActivityCreated wires the clicks, the image picker
 * and the image adapter, so the later handlers depend on that order. A "fun_uploadImage" message
 * opens the picker; each picked image is compressed into the cache dir, stored in imageFile and
 * sent by upload(). The release button gathers the binding fields and the images list into a form
 * map and posts it.
 */
package com.telnevel.yonglian.module.main.dynamic

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentDynamicForwardBinding
import app.review.adapter.ImageAdapter
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.RetrofitClient
import app.rxbus.RxBus
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import com.linchaolong.android.imagepicker.ImagePicker
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import app.dynamic.click.ForwardResultCallback
import app.dynamic.click.ReleaseResultCallback
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class DynamicForwardFragment : BaseFragment(), View.OnClickListener {

    companion object Factory {
        /**
         * While this is null, every method runs its own body. When it is set, each method first
         * offers its arguments to PatchProxy and returns early whenever the proxy reports
         * isSupported, passing back the proxied result where the method has one.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The keys "type" and "id" must match what onCreate reads back; for example, create(2, 15)
         * leaves repostType 2 and repostId 15 once onCreate has run.
         */
        fun create(type: Int, id: Int): DynamicForwardFragment {
            if (changeQuickRedirect != null) {
                val patchProxy = PatchProxy.proxy(
                    arrayOf(type, id),
                    this,
                    changeQuickRedirect,
                    false,
                    2357,
                    arrayOf<Class<*>>(
                        Int::class.java,
                        Int::class.java
                    ),
                    DynamicForwardFragment::class.java
                )
                if (patchProxy.isSupported) {
                    return patchProxy.result as DynamicForwardFragment
                }
            }
            val fragment = DynamicForwardFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val subscriptions = AppExecutors()
    private val bindingDelegate =
        autoCleared<FragmentDynamicForwardBinding>(this)
    private var binding: FragmentDynamicForwardBinding by bindingDelegate
    /**
     * The same component is used to inflate the layout and to build ImageAdapter, so both bind
     * their images through ImageLoaderHolder.
     */
    private var bindingComponent: DataBindingComponent =
        ImageLoaderHolder(this@DynamicForwardFragment)
    private val adapterDelegate = autoCleared<ImageAdapter>(this)
    var adapter: ImageAdapter by adapterDelegate
    /**
     * Assigned only in onActivityCreated. onActivityResult, onRequestPermissionsResult and accept
     * all read it, so they must not run before that.
     */
    private lateinit var imagePicker: ImagePicker

    /**
     * Filled from the arguments in onCreate; if there are no arguments, both stay null and release
     * sends the text "null" for each.
     */
    private var repostType: Int? = null
    private var repostId: Int? = null
    /**
     * Holds the latest compressed image; the compressor callback sets it just before upload()
     * reads it.
     */
    private var imageFile: File? = null
    /**
     * Starts with one empty string. Release and the size checks count entries past that one as
     * real images, and empty entries are dropped from image_list.
     */
    val images: MutableList<String> = mutableListOf("")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                2344,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            )
            if (patchProxy.isSupported) {
                return
            }
        }
        super.onActivityCreated(savedInstanceState)
        // A second hook, with no arguments, can also end setup here after the superclass has
        // already run.
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                2347,
                arrayOfNulls(0),
                Void.TYPE
            )
            if (patchProxy.isSupported) {
                return
            }
        }
        setTopMargin(binding.rlBar)
        // All four views share this fragment as their listener, and onClick tells them apart by
        // view id.
        listOf(binding.ivBack, binding.tvRelease, binding.tvPrivate, binding.tvPublish).forEach {
            it.setOnClickListener(this)
        }
        imagePicker = ImagePicker()
        imagePicker.setTitle(getString(R.string.select_image))
        imagePicker.setCropImage(false)
        val adapter = ImageAdapter(bindingComponent, subscriptions)
        // A patch may take over storing the adapter; the view setup below runs either way
        var adapterPatched = false
        if (changeQuickRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(
                    arrayOf<Any>(adapter),
                    this,
                    changeQuickRedirect,
                    false,
                    2338,
                    arrayOf<Class<*>>(ImageAdapter::class.java),
                    Void.TYPE
                )
            adapterPatched = patchProxy.isSupported
        }
        if (!adapterPatched) {
            this.adapter = adapter
        }
        // The local adapter, not the property, goes to the RecyclerView, so the list is shown even
        // when the hook kept the property from being set.
        binding.rvImage.adapter = adapter
        // The images list itself is handed over; accept later removes entries from it and calls
        // notifyDataSetChanged on the adapter.
        adapter.submitList(images as List<Any>)
        // Type 1 is the default and is the same value tvPublish sets. Title and content start out
        // empty so that release's non-null reads succeed.
        binding.type = 1
        binding.content = ""
        binding.title = ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                arrayOf(requestCode, resultCode, data),
                this,
                changeQuickRedirect,
                false,
                2345,
                arrayOf<Class<*>>(
                    Int::class.java, Int::class.java, Intent::class.java
                ),
                Void.TYPE
            )
            if (patchProxy.isSupported) {
                return
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
        // The picker needs this result to finish a chooser that accept started.
        imagePicker.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                arrayOf<Any>(v),
                this,
                changeQuickRedirect,
                false,
                2341,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            )
            if (patchProxy.isSupported) {
                return
            }
        }
        when (v.id) {
            R.id.iv_back -> {
                activity?.onBackPressed()
            }
            R.id.tvPrivate -> {
                binding.type = 2
            }
            R.id.tvPublish -> {
                binding.type = 1
            }
            R.id.tvRelease -> {
                if (changeQuickRedirect != null) {
                    val patchProxy = PatchProxy.proxy(
                        arrayOfNulls(0),
                        this,
                        changeQuickRedirect,
                        false,
                        2349,
                        arrayOfNulls(0),
                        Void.TYPE
                    )
                    if (patchProxy.isSupported) {
                        return
                    }
                }
                // Each value is a string, so the whole form goes to post_publish as one flat map.
                val params = HashMap<String, String>()
                // Like upload(), release sends the user to sign-in when there is no device id.
                if (TextUtils.isEmpty(AppConfig.deviceId)) {
                    RxBus.instance.post("goto_signIn")
                    return
                }
                params["token"] = AppConfig.deviceId!!
                // The title is read with !!, which relies on onActivityCreated having set it to at
                // least an empty string.
                params["title"] = binding.title!!
                // Empty content falls back to the default_text string, so content is never sent
                // empty.
                params["content"] = if (TextUtils.isEmpty(binding.content))
                    getString(R.string.default_text) else binding.content!!
                // More than one entry means at least one image beyond the leading empty one; for
                // example, ["", "a.jpg", "b.jpg"] becomes the image_list ["a.jpg","b.jpg"].
                if (images.size > 1) {
                    val temp = ArrayList<String>()
                    images.forEach {
                        if (!TextUtils.isEmpty(it)) {
                            temp.add(it)
                        }
                    }
                    params["image_list"] = JSONArray(temp).toString()
                }
                // This is either 1 or 2, as set by tvPublish and tvPrivate respectively.
                params["show_type"] = binding.type.toString()
                if (!TextUtils.isEmpty(binding.title) || !TextUtils.isEmpty(binding.content)
                    || images.isNotEmpty()
                ) {
                    // toString on these Int? values gives the number, or "null" if the arguments
                    // were missing.
                    params["repost_type"] = repostType.toString()
                    params["repost_id"] = repostId.toString()
                    // The response is handled by ReleaseResultCallback on the main thread.
                    RetrofitClient.service.post_publish(params)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ReleaseResultCallback(this))
                } else {
                    context?.let { toast(it, R.string.forward_tips) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                2342,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            )
            if (patchProxy.isSupported) {
                return
            }
        }
        super.onCreate(savedInstanceState)
        // With no arguments, repostType and repostId stay null; Bundle.getInt returns 0 for an
        // absent key.
        arguments?.let {
            repostType = it.getInt("type")
            repostId = it.getInt("id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (changeQuickRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(
                    arrayOf(inflater, container, savedInstanceState),
                    this,
                    changeQuickRedirect,
                    false,
                    2343,
                    arrayOf<Class<*>>(
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Bundle::class.java
                    ),
                    View::class.java
                )
            if (patchProxy.isSupported) {
                return patchProxy.result as View
            }
        }

        // Assigns through the delegate, and every later read of binding needs this to have
        // happened first.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dynamic_forward, container,
            false, bindingComponent
        )
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                arrayOf(requestCode, permissions, grantResults),
                this,
                changeQuickRedirect,
                false,
                2346,
                arrayOf<Class<*>>(
                    Int::class.java,
                    Array<String>::class.java,
                    IntArray::class.java
                ),
                Void.TYPE
            )
            if (patchProxy.isSupported) {
                return
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the picker can carry on once the permission answers arrive.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    @SuppressLint("CheckResult")
    override fun accept(message: String) {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                arrayOf<Any?>(message),
                this,
                changeQuickRedirect,
                false,
                2339,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            )
            if (patchProxy.isSupported) {
                return
            }
        }
        if (context == null) return
        if (message == "fun_uploadImage") {
            // Counting the leading empty entry, ten or more entries block another pick.
            if (images.size > 9) {
                context?.let { toast(it, R.string.max_tips) }
                return
            }
            imagePicker.startChooser(
                this,
                object : ImagePicker.Callback() {
                    override fun onPickImage(uri: Uri?) {
                        if (changeQuickRedirect != null) {
                            val patchProxy = PatchProxy.proxy(
                                arrayOf<Any?>(uri),
                                this,
                                changeQuickRedirect,
                                false,
                                2358,
                                arrayOf<Class<*>>(Uri::class.java),
                                Void.TYPE
                            )
                            if (patchProxy.isSupported) {
                                return
                            }
                        }
                        // A null uri does nothing, and imageFile stays as it was.
                        if (uri != null) {
                            // Compress the picked image into the cache dir, then upload it
                            val builder = Luban.with(context)
                            builder.load(uri)
                            // The context!! here relies on the fragment still being attached when
                            // the picker calls back.
                            builder.setTargetDir(context!!.cacheDir.toString())
                            builder.filter(NonGifFilter.instance)
                            builder.setCompressListener(object : OnCompressListener {
                                override fun onStart() {}

                                // Compression errors are only logged; imageFile and the images
                                // list are left untouched.
                                override fun onError(e: Throwable) {
                                    if (changeQuickRedirect != null) {
                                        val patchProxy = PatchProxy.proxy(
                                            arrayOf<Any?>(
                                                e
                                            ), this, changeQuickRedirect, false, 2361,
                                            arrayOf<Class<*>>(Throwable::class.java), Void.TYPE
                                        )
                                        if (patchProxy.isSupported) {
                                            return
                                        }
                                    }
                                    Timber.e(e)
                                }

                                override fun onSuccess(file: File?) {
                                    if (changeQuickRedirect != null) {
                                        val patchProxy = PatchProxy.proxy(
                                            arrayOf<Any?>(
                                                file
                                            ), this, changeQuickRedirect, false, 2360,
                                            arrayOf<Class<*>>(File::class.java), Void.TYPE
                                        )
                                        if (patchProxy.isSupported) {
                                            return
                                        }
                                    }
                                    // Only a non-null result replaces imageFile; upload() then
                                    // checks that the file still exists.
                                    if (file != null) {
                                        imageFile = file
                                        upload()
                                    }
                                }
                            })
                            builder.launch()
                        }
                    }
                }
            )
            // Returning here keeps the delete branch from testing the upload message.
            return
        }
        if (message.contains("fun_delImage")) {
            // Stripping the prefix leaves the path, so "fun_delImage|a.jpg" removes the first
            // "a.jpg". A path that is not in the list removes nothing, but the adapter is still
            // refreshed.
            images.remove(message.replace("fun_delImage|", ""))
            adapter.notifyDataSetChanged()
            return
        }
    }


    /**
     * The branch order matters: a missing device id sends the sign-in event before any file check,
     * so deviceId!! below is reached only with a non-empty id.
     */
    private fun upload() {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                2348,
                arrayOfNulls(0),
                Void.TYPE
            )
            if (patchProxy.isSupported) {
                return
            }
        }


        when {
            TextUtils.isEmpty(AppConfig.deviceId) -> {
                RxBus.instance.post("goto_signIn")
            }
            imageFile != null && imageFile!!.exists() -> {
                val token = AppConfig.deviceId!!.toRequestBody(MultipartBody.FORM)
                val type = "1".toRequestBody(MultipartBody.FORM)

                val image = imageFile!!.asRequestBody("image/*".toMediaType())
                RetrofitClient.service.upLoadImage(token, type, image)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ForwardResultCallback(this))
            }
            else -> {
                // Reached when no compressed file is stored, or when the stored file no longer
                // exists.
                context?.let { toast(it, getText(R.string.select_image)) }
            }
        }
    }


    override fun onDestroyView() {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                2355,
                arrayOfNulls(0),
                Void.TYPE
            )
            if (patchProxy.isSupported) {
                return
            }
        }
        super.onDestroyView()
    }
}
