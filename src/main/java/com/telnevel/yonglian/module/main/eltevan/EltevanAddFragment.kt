/*
 * Collects a new activity's form through data binding and sends it in one request when the user
 * releases it. The type, the four dates and the pictures are kept in public fields (activityType,
 * timeList, activityImage, imageList), and the callbacks built here are handed the fragment
 * itself; release reads those fields together with the bound text. Picking a picture runs through
 * ImagePicker, whose result has to be forwarded from onActivityResult, then Luban compression,
 * then the upload request. The type list is requested in onActivityCreated, so the type picker
 * stays null until that response arrives.
 */
package com.telnevel.yonglian.module.main.eltevan

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.binding.ImageLoaderHolder
import app.common.AppConfig
import app.eltevan.DateSetListener
import app.eltevan.ImageUploadCallback
import app.eltevan.ReleaseCallback
import app.eltevan.SingleChoiceAdapter
import app.eltevan.TypeListCallback
import app.net.BaseObserver
import app.net.RetrofitClient
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.linchaolong.android.imagepicker.ImagePicker
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.databinding.FragmentEltevanAddBinding
import com.telnevel.yonglian.util.autoCleared
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Calendar

/**
 * 发布活动: the form of a new activity (title, description, place, organizer, people, phone,
 * requirements, fee, cooperation), its type picked from activity/get_activity_type_list, the four
 * dates (tv0..tv3: activity start and end, sign-up start and end), a banner and up to nine
 * pictures, released with activity/create_activity (ReleaseCallback).
 */
class EltevanAddFragment : BaseFragment(), View.OnClickListener {
    var binding: FragmentEltevanAddBinding by autoCleared()
    /**
     * Passed to every inflate so that the layout's binding adapters, such as image loading, are
     * resolved through ImageLoaderHolder.
     */
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    internal var adapter4: SingleChoiceAdapter by autoCleared()
    /**
     * Reads the adapter's list on each access, so release sees whatever pictures the adapter holds
     * at that moment.
     */
    val imageList: MutableList<String> get() = adapter4.images

    /** The activity type picker, built by TypeListCallback when the types arrive. */
    var disposable: OptionsPickerView<String>? = null
    /**
     * Stays -1 until a type is chosen; release sends it as it is, so an unchosen type goes out as
     * "-1".
     */
    var activityType = -1
    /**
     * Stays empty until a banner is set, and release then sends an empty activity_image.
     */
    var activityImage = ""
    /**
     * Set by pickImage before the chooser opens: true when the pick is for the banner, false when
     * it adds one more picture.
     */
    var isAddingImage = false
    /**
     * One slot for each date view tv0..tv3, in the same order as the keys in release; a date never
     * picked is sent as an empty string.
     */
    val timeList = mutableListOf("", "", "", "")
    /**
     * Tells which of the four slots the open date dialog is for; it is always 0 to 3, because only
     * tv0..tv3 reach the else branch of onClick.
     */
    var dateIndex = 0
    private val imagePicker = ImagePicker()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_eltevan_add, container, false, bindingComponent)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)
        listOf(binding.ivBack, binding.ivBanner, binding.llType, binding.tv0, binding.tv1, binding.tv2, binding.tv3, binding.tvRelease)
            .forEach { it.setOnClickListener(this) }
        imagePicker.setCropImage(false)
        // Holds at most nine pictures under the key "images".
        adapter4 = SingleChoiceAdapter(context!!, 9, "images")
        binding.rvImage.adapter = adapter4
        // Requested once each time the view is created; until it answers, disposable is null and
        // tapping the type row does nothing.
        RetrofitClient.service.get_activity_type_list("")
            .observeOn(AndroidSchedulers.mainThread()).subscribe(TypeListCallback(this))
    }

    override fun onClick(v: View) {
        when (v) {
            binding.ivBack -> activity?.onBackPressed()
            binding.ivBanner -> pickImage(true)
            binding.llType -> disposable?.show()
            binding.tvRelease -> release()
            else -> {
                // Only the four date views fall through to this branch, so the index is 0 to 3;
                // for example, tapping tv2 sets 2, the sign-up start slot.
                dateIndex = listOf(binding.tv0, binding.tv1, binding.tv2, binding.tv3).indexOf(v)
                val now = Calendar.getInstance()
                // The dialog always opens on today's date, not on a date that was picked before.
                DatePickerDialog(context!!, DateSetListener(this), now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
            }
        }
    }

    /** "fun_postImage|images" comes from the add tile of the pictures list. */
    override fun accept(t: String) {
        // Any other message is ignored here.
        if (t.startsWith("fun_postImage")) pickImage(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The chooser started in pickImage returns its result here, and ImagePicker only receives
        // it when it is forwarded.
        imagePicker.onActivityResult(this, requestCode, resultCode, data)
    }

    /** Picks a picture, compresses it (GIFs pass as they are) and uploads it as the banner or one more picture. */
    private fun pickImage(banner: Boolean) {
        isAddingImage = banner
        imagePicker.startChooser(this, object : ImagePicker.Callback() {
            override fun onPickImage(imageUri: Uri?) {
                // A cancelled pick gives null and ends here, with nothing uploaded.
                imageUri ?: return
                // The compressed copy goes to the app's cache directory; compression errors are
                // dropped without a message.
                Luban.with(context).load(imageUri).setTargetDir(context!!.cacheDir.toString()).filter(EltevanGifFilterA)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {}

                        override fun onSuccess(file: File) = upload(file, ImageUploadCallback(this@EltevanAddFragment))

                        override fun onError(e: Throwable) {}
                    }).launch()
            }
        })
    }

    private fun upload(file: File, callback: BaseObserver<Any>) {
        RetrofitClient.service.upLoadImage(AppConfig.deviceId!!.toRequestBody(MultipartBody.FORM), "1".toRequestBody(MultipartBody.FORM),
            file.asRequestBody("image/*".toMediaType())).observeOn(AndroidSchedulers.mainThread()).subscribe(callback)
    }

    private fun release() {
        // TextUtils.isEmpty treats null as empty, which is why the !! on binding.title below
        // holds.
        if (TextUtils.isEmpty(binding.title)) {
            context?.let { toast(it, R.string.eltevan_title_hint) }
            return
        }
        val params = HashMap<String, String>()
        params["token"] = AppConfig.deviceId!!
        params["activity_title"] = binding.title!!
        // Every text field except the title is optional and goes out as an empty string when
        // unset.
        params["description"] = binding.description ?: ""
        params["activity_location"] = binding.location ?: ""
        params["organizer_name"] = binding.organizer ?: ""
        params["number_of_people"] = binding.people ?: ""
        params["sign_up_phone"] = binding.phone ?: ""
        params["requirement_content"] = binding.requirements ?: ""
        params["activity_fee"] = binding.charges ?: ""
        params["cooperation"] = binding.cooperation ?: ""
        params["activity_type"] = activityType.toString()
        params["activity_image"] = activityImage
        // Empty entries are dropped before encoding; for example, ["a.jpg", "", "b.jpg"] is sent
        // as ["a.jpg","b.jpg"].
        params["images"] = Gson().toJson(imageList.filter { it.isNotEmpty() })
        // Index i of timeList is paired with key i, so the slot order of tv0..tv3 must match this
        // list.
        listOf("activity_start_time", "activity_end_time", "sign_up_start_time", "sign_up_end_time")
            .forEachIndexed { i, key -> params[key] = timeList[i] }
        RetrofitClient.service.activity_create_activity(params)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(ReleaseCallback(this))
    }
}
