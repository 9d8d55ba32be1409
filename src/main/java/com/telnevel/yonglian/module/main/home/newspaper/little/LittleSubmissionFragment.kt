/*
 * Shows a submission form (title, content, instructor name, selectable labels and images) and
 * sends it either as a new post or as an edit. The "data" argument picks the mode: text containing
 * "{" is parsed as a LittleSubmission that prefills the form, and any other text is sent as the
 * category of a new post. Images go from the picker through Luban compression into an upload
 * request, and its callback is handed this fragment. Picking and deleting images are started by
 * string events arriving in accept. The image list starts with a single empty entry, the
 * add-button placeholder, and the label adapter's selectedIds supply the chosen labels at submit
 * time.
 */
package com.telnevel.yonglian.module.main.home.newspaper.little

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.linchaolong.android.imagepicker.ImagePicker
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.Label
import com.telnevel.yonglian.base.LittleSubmission
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentLittleSubmissionBinding
import app.review.adapter.ImageAdapter
import app.home.newspaper.little.callback.LabelAdapter
import app.home.newspaper.little.callback.ReporterInfoCallback
import app.home.newspaper.little.callback.SubmissionFinishCallback
import app.home.newspaper.little.callback.SubmissionImageCallback
import app.home.newspaper.little.callback.SubmissionListCallback
import app.home.newspaper.little.callback.SubmissionResultCallback
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.RetrofitClient
import app.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import timber.log.Timber
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 小记者投稿
 */
class LittleSubmissionFragment : BaseFragment(), View.OnClickListener {
    /**
     * Passed to both adapters when they are created; nothing else in this fragment uses it.
     */
    private val compositeDisposable: AppExecutors = AppExecutors()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    var binding by autoCleared<FragmentLittleSubmissionBinding>()
    var adapter0 by autoCleared<LabelAdapter>()
    var adapter1 by autoCleared<ImageAdapter>()
    /**
     * Stays -1 unless edit JSON supplies an id, and only publishLittle sends it, as the "id"
     * parameter.
     */
    private var submissionId = -1
    private lateinit var imagePicker: ImagePicker
    /**
     * The raw "data" argument, read in onCreate; its content, not just its presence, decides edit
     * versus new, and publishSubmission sends it verbatim as category_id.
     */
    private var dataJson: String? = null
    /**
     * Latest compressed image, written by the compress listener and read by loadImage.
     */
    private var selectedFile: File? = null
    /**
     * Sizes checked below count the placeholder, so a size of 1 means no real image has been
     * added.
     */
    val imageList: MutableList<String> = mutableListOf("")
    val labelList: MutableList<Label> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments exist only when the fragment was built through newInstance; otherwise dataJson
        // stays null.
        if (arguments != null) {
            dataJson = arguments!!.getString("data")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflated with bindingComponent so the layout's binding expressions resolve through the
        // ImageLoaderHolder component.
        val mBinding: FragmentLittleSubmissionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_little_submission,
                container, false, bindingComponent)
        binding = mBinding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)
        for (view in arrayOf<View>(binding.ivBack, binding.tvSubmission)) {
            view.setOnClickListener(this)
        }
        // Created here, before clicks or events can reach accept; the permission and result
        // forwarders at the bottom also need it to be initialised.
        imagePicker = ImagePicker()
        imagePicker.setTitle(getString(R.string.select_image))
        imagePicker.setCropImage(false)
        // Empty strings rather than null, so the title and content assertions in the publish
        // methods have a value when nothing was typed.
        binding.setTitle("")
        binding.setContent("")
        binding.setInstructorName("")
        //标签
        val adapter0 = LabelAdapter(bindingComponent, compositeDisposable)
        this.adapter0 = adapter0
        val binding0 = binding.rvLabel
        binding0.adapter = adapter0
        adapter0.submitList(labelList)

        val adapter1 = ImageAdapter(bindingComponent, compositeDisposable)
        this.adapter1 = adapter1
        val binding1 = binding.rvImage
        binding1.adapter = adapter1
        // The cast lets the String list go to an adapter typed for Any; the same list object is
        // passed, and later inserts and removals are followed by notifyDataSetChanged.
        @Suppress("UNCHECKED_CAST")
        adapter1.submitList(imageList as MutableList<Any>)

        // Edit mode only: JSON text prefills the fields, while a plain category value skips this
        // block and leaves the form empty.
        if (dataJson != null && dataJson!!.contains("{")) {
            val data = Gson().fromJson(dataJson, LittleSubmission::class.java)
            binding.setTitle(data.title)
            binding.setContent(data.content)
            binding.setInstructorName(data.instructor_name)
            submissionId = data.id
            // Ids go into the adapter's selection set before any label list has arrived from the
            // request below.
            if (data.label_id_list != null) {
                adapter0.selectedIds.addAll(data.label_id_list)
                adapter0.notifyDataSetChanged()
            }
            for (img in data.article_post_image) {
                // Inserting before the last entry keeps the empty add-button placeholder last, so
                // existing thumbnails appear in their loaded order before it.
                imageList.add(imageList.size - 1, img.thumb_image)
            }
            adapter1.notifyDataSetChanged()
        }
        // Both requests run on every view creation, including when editing; each is skipped
        // with no device token.
        requestLabelList()
        requestReporterInfo()
    }

    private fun requestLabelList() {
        if (TextUtils.isEmpty(AppConfig.deviceId)) return
        // The response is observed on the main thread and handled by SubmissionListCallback, which
        // receives this fragment.
        RetrofitClient.service
                .article_post_label(AppConfig.deviceId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SubmissionListCallback(this))
    }

    private fun requestReporterInfo() {
        if (TextUtils.isEmpty(AppConfig.deviceId)) return
        // Same pattern as the label request, with ReporterInfoCallback handling the result.
        RetrofitClient.service
                .getSmallReporterInfo(AppConfig.deviceId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReporterInfoCallback(this))
    }

    override fun onClick(value: View) {
        // Only the two views registered in onActivityCreated route clicks here.
        when (value.getId()) {
            R.id.iv_back -> {
                activity?.onBackPressed()
            }
            R.id.tv_submission -> {
                // Uses the same "{" test as onActivityCreated, so both places decide the mode
                // identically and must change together.
                if (dataJson!!.contains("{")) { // edit an existing submission
                    publishLittle()
                } else {  //投稿
                    publishSubmission()
                }
            }
        }
    }

    /**
     * Edit request: the same fields as publishSubmission, except that it sends the stored id
     * instead of category_id and calls post_edit with SubmissionResultCallback.
     */
    private fun publishLittle() {
        // the list always holds an empty placeholder entry for the add button
        if (TextUtils.isEmpty(binding.title)
                && TextUtils.isEmpty(binding.content)
                && imageList.size <= 1) {
            context?.let { toast(it, R.string.file_failed) }
            return
        }
        val params: HashMap<String, String> = HashMap()
        params["token"] = AppConfig.deviceId!!
        params["id"] = submissionId.toString()
        params["title"] = binding.title!!
        params["content"] = binding.content!!
        // Empty strings are dropped, so ["a.jpg", "b.jpg", ""] is sent as the JSON text
        // ["a.jpg","b.jpg"]; with only the placeholder the key is omitted.
        if (imageList.size > 1) {
            val images: MutableList<String> = ArrayList()
            for (img in imageList) {
                if (!TextUtils.isEmpty(img)) {
                    images.add(img)
                }
            }
            val json = JSONArray(images).toString()
            params["image_list"] = json
        }
        params["show_type"] = "1"
        params["is_small_reporter_contribute"] = "1"

        if (!TextUtils.isEmpty(binding.instructorName)) {
            params["instructor_name"] = binding.instructorName.toString()
        }
        // Each selected id is converted with toInt into a JSON number array, so ids 3 and 7 give
        // [3,7]; with nothing selected the key is left out.
        if (adapter0.selectedIds.isNotEmpty()) {
            val array = JsonArray()
            for (categoryId in adapter0.selectedIds) {
                array.add(categoryId.toInt())
            }
            val json = Gson().toJson(array)
            params["label_id_list"] = json
        }
        RetrofitClient.service
                .post_edit(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SubmissionResultCallback(this))
    }

    /**
     * New post: the raw argument becomes category_id, and the result goes to
     * SubmissionFinishCallback.
     */
    private fun publishSubmission() {
        // the list always holds an empty placeholder entry for the add button
        if (TextUtils.isEmpty(binding.title)
                && TextUtils.isEmpty(binding.content)
                && imageList.size <= 1) {
            context?.let { toast(it, R.string.file_failed) }
            return
        }
        val params: HashMap<String, String> = HashMap()
        params["token"] = AppConfig.deviceId!!
        params["category_id"] = dataJson.toString()
        params["title"] = binding.title!!
        params["content"] = binding.content!!
        if (imageList.size > 1) {
            val images: MutableList<String> = ArrayList()
            for (img in imageList) {
                if (!TextUtils.isEmpty(img)) {
                    images.add(img)
                }
            }
            val json = JSONArray(images).toString()
            params["image_list"] = json
        }
        params["show_type"] = "1"
        params["is_small_reporter_contribute"] = "1"

        if (!TextUtils.isEmpty(binding.instructorName)) {
            params["instructor_name"] = binding.instructorName.toString()
        }
        if (adapter0.selectedIds.isNotEmpty()) {
            val array = JsonArray()
            for (categoryId in adapter0.selectedIds) {
                array.add(categoryId.toInt())
            }
            val json = Gson().toJson(array)
            params["label_id_list"] = json
        }
        RetrofitClient.service
                .post_publish(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SubmissionFinishCallback(this))
    }

    /**
     * Reacts only to "fun_uploadImage", which opens the picker, and to events containing
     * "fun_delImage", which remove an image; other events, and all events while detached, are
     * ignored.
     */
    override fun accept(event: String) {
        if (context == null) return
        if (event == "fun_uploadImage") {
            // The size includes the placeholder, so picking is refused once the list holds ten
            // entries, for example nine images plus the placeholder.
            if (imageList.size > 9) {
                context?.let { toast(it, R.string.files_templates) }
                return
            }
            imagePicker.startChooser(this, object : ImagePicker.Callback() {

                override fun onPickImage(uri: Uri?) {
                    // A pick that yields no uri ends here with no change.
                    if (uri == null) return
                    // compress the picked image into the cache dir, skipping GIFs
                    val builder = Luban.with(context)
                            .load(uri)
                            .setTargetDir(context!!.cacheDir.toString())
                            .filter(CompressionPredicate { path ->
                                path != null && (!TextUtils.isEmpty(path)
                                        && !path.lowercase(Locale.getDefault()).endsWith(".gif"))
                            })
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {}

                                // Only a produced file starts the upload; errors are just logged,
                                // leaving the image list unchanged.
                                override fun onSuccess(file: File?) {
                                    if (file != null) {
                                        selectedFile = file
                                        loadImage()
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    Timber.e(e)
                                }
                            })
                    builder.launch()
                }
            })
        } else if (event.contains("fun_delImage")) {
            // Removes the first entry equal to the text after the prefix, so "fun_delImage|a.jpg"
            // removes "a.jpg"; a second copy stays, and an unknown path changes nothing.
            imageList.remove(event.replace("fun_delImage|", ""))
            adapter1.notifyDataSetChanged()
        }
    }

    private fun loadImage() {
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            // Without a token the upload is replaced by a sign-in event posted on the bus.
            RxBus.get().post("goto_signIn")
            return
        }
        val file = selectedFile
        if (file != null && file.exists()) {
            val token = AppConfig.deviceId!!.toRequestBody(MultipartBody.FORM)
            val id = "1".toRequestBody(MultipartBody.FORM)
            val body = selectedFile!!.asRequestBody("image/*".toMediaTypeOrNull())
            RetrofitClient.service
                    .upLoadImage(token, id, body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SubmissionImageCallback(this))
        } else {
            // Reached when no compressed file exists at this point.
            context?.let { toast(it, getString(R.string.select_image)) }
        }
    }

    /**
     * Forwarded so the picker can go on with its chooser once permissions are answered.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * Forwarded so the picker can handle the chooser's result and report the picked image to its
     * callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        imagePicker.onActivityResult(this, requestCode, resultCode, intent)
    }

    companion object {
        /**
         * Stores the value under "data", the key onCreate reads; JSON text opens the form in edit
         * mode, and any other text becomes a new post's category.
         */
        fun newInstance(category: String): LittleSubmissionFragment {
            val submissionFragment = LittleSubmissionFragment()
            val arguments = Bundle()
            arguments.putString("data", category)
            submissionFragment.setArguments(arguments)
            return submissionFragment
        }
    }
}
