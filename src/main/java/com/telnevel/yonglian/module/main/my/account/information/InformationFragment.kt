/*
 * Shows and edits the signed-in user's profile. It inflates a data-binding layout, fills it from a
 * User stored as JSON in preferences, and routes row clicks to pickers, a web link, the avatar
 * chooser or a save. The option pickers and date dialog are built once in onActivityCreated with
 * helper listeners, which reach the private binding and save through the companion. A chosen
 * avatar is cropped to a square, compressed with NonGifFilter, shown and uploaded as multipart.
 * Profile fields are sent as a form map when an edit field loses focus or on one click target.
 * Activity and permission results are forwarded to imagePicker so its chooser flow can finish.
 */
package com.telnevel.yonglian.module.main.my.account.information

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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.User
import app.binding.ImageLoaderHolder
import app.ui.binding.UserInfoBinding as FragmentInformationBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.rxbus.RxBus
import app.image.request.ImageLoader
import app.net.BaseObserver
import app.net.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import top.zibin.luban.Luban
import app.account.information.callbacks.AvatarUploadCallback
import app.account.information.callbacks.BirthdayDateSetListener
import app.account.information.callbacks.MaritalPickerListener
import app.account.information.callbacks.SexPickerListener
import com.linchaolong.android.imagepicker.ImagePicker
import com.linchaolong.android.imagepicker.cropper.CropImage
import timber.log.Timber
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.ArrayList
import java.util.Calendar

class InformationFragment : BaseFragment(), View.OnClickListener, View.OnFocusChangeListener {
    private lateinit var dpd: DatePickerDialog
    var sexPicker: OptionsPickerView<String>? = null
    var maritalPicker: OptionsPickerView<String>? = null
    private lateinit var imagePicker: ImagePicker
    var avatarFile: File? = null

    /**
     * Assigned in onCreateView, so reading it before then or after the view is gone fails.
     */
    private var binding by autoCleared<FragmentInformationBinding>()

    /**
     * Passed to DataBindingUtil.inflate as the component for the layout's binding adapters, and
     * created with this fragment.
     */
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    /**
     * Filled from R.array.attr_sex in initSexPicker; the same list backs sexPicker.
     */
    val sexOptions: MutableList<String> = ArrayList()
    val maritalOptions: MutableList<String> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with bindingComponent rather than the default component, and not attached to
        // container; the fragment system attaches the returned root.
        val binding = DataBindingUtil.inflate<FragmentInformationBinding>(
            inflater,
            R.layout.fragment_information,
            container,
            false,
            bindingComponent
        )
        this.binding = binding
        return this.binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Pickers are created here, not in onCreateView, and getLocalData runs last so the binding
        // exists before the user data is set.
        setTopMargin(binding.genderLayout)

        listOf(
            binding.backButton,
            binding.phoneLabel,
            binding.hometownRow,
            binding.introductionRow,
            binding.nicknameRow,
            binding.usualResidenceRow,
            binding.birthdayRow,
            binding.avatarRow,
            binding.titleRow,
            binding.nameRow,
            binding.phoneRow,
            binding.addressRow,
            binding.sexRow
        ).forEach { it.setOnClickListener(this) }
        // Leaving an edit field saves the profile (onFocusChange).
        listOf(binding.nicknameEdit, binding.introductionEdit, binding.hometownEdit, binding.usualResidenceEdit).forEach { it.onFocusChangeListener = this }

        initImagePicker()
        initSexPicker()
        initMaritalPicker()
        initBirthdayPicker()

        getLocalData()
    }

    private fun initImagePicker() {
        imagePicker = ImagePicker().apply {
            // Cropping is enabled, so the chosen image arrives in onCropImage rather than
            // onPickImage.
            setTitle(getString(2131821327))
            setCropImage(true)
        }
    }

    private fun initSexPicker() {

        val sexLabels = resources.getStringArray(R.array.attr_sex)

        sexOptions.addAll(sexLabels)

        // context is passed on as is, without a null check.
        sexPicker = context.let {
            OptionsPickerBuilder(it, SexPickerListener(this)).build<String>()

        }.apply {
            setPicker(sexOptions)
        }
    }

    private fun initMaritalPicker() {
        val maritalLabels = resources.getStringArray(R.array.attr_marital)

        maritalOptions.addAll(maritalLabels)

        maritalPicker = context.let {
            OptionsPickerBuilder(it, MaritalPickerListener(this)).build<String>()

        }.apply {
            setPicker(maritalOptions)
        }
    }

    private fun initBirthdayPicker() {
        val calendar = Calendar.getInstance()

        // The dialog opens on today's date; Calendar.MONTH is zero-based, for example January is
        // 0, which matches DatePickerDialog. context!! throws if the fragment is detached.
        dpd = context!!.let {
            DatePickerDialog(
                it,
                DatePickerDialog.THEME_HOLO_LIGHT,
                BirthdayDateSetListener(this),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }

    }

    private fun getLocalData() {
        // Does nothing without a device id or a stored "userData" string. getSpf's result is cast
        // to String, so any other type throws.
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            val spf = getSpf("userData", "") as String

            if (!TextUtils.isEmpty(spf)) {
                val data: User =
                    Gson().fromJson(spf, User::class.java)

                binding.setUser(data)

                // Indexes the sex labels by data.sex, for example sex 1 takes the second label. A
                // value outside the array throws.
                binding.addressLabel.text = resources.getStringArray(R.array.attr_sex)[data.sex]
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Needed because startChooser was launched with this fragment, so the chooser's and
        // cropper's results come back here.
        imagePicker.onActivityResult(
            this,
            requestCode,
            resultCode,
            data
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Lets the image picker continue once its permission request is answered.
        imagePicker.onRequestPermissionsResult(
            this,
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onClick(v: View) {
        // Dispatches on raw view id values, not on R.id constants.
        when (v.id) {
            2131296739 -> activity?.onBackPressed()

            2131297475 -> saveProfile()

            2131296876 -> imagePicker.startChooser(
                this,
                object : ImagePicker.Callback() {
                    // Left empty because, with cropping on, only the cropped result is used.
                    override fun onPickImage(uri: Uri?) {}

                    override fun cropConfig(config: CropImage.ActivityBuilder) {
                        config.setMultiTouchEnabled(true)
                        // Requests a 300 by 300 output at a 1:1 ratio.
                        config.setRequestedSize(300, 300)
                        config.setAspectRatio(1, 1)
                    }

                    override fun onCropImage(uri: Uri?) {

                        if (uri != null) {
                            // Compresses into the cache directory; the filter returns false for
                            // empty paths and ".gif" paths.
                            Luban.with(context)
                                .load(uri)
                                .setTargetDir(context!!.cacheDir.toString())
                                .filter(NonGifFilter.instance)
                                .setCompressListener(object : OnCompressListener {
                                    override fun onStart() {}

                                    override fun onSuccess(file: File?) {
                                        file?.let {
                                            // The check guards only the image load. avatarFile is
                                            // still set and the upload still starts when the view
                                            // is gone.
                                            if (this@InformationFragment.view != null)
                                            ImageLoader.with(this@InformationFragment)
                                                .load(it)
                                                .apply(RequestOptions().circleCrop())
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(binding.avatarImage)

                                            avatarFile = it

                                            uploadAvatar()
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        Timber.e(e)
                                    }
                                })
                                .launch()
                        }
                    }
                })

            2131296878 -> sexPicker?.show()

            2131296881 -> dpd.show()

            2131296884 -> maritalPicker?.show()

            // The ?. followed by !! means a null webConfig or null my_marriage_url throws instead
            // of posting.
            2131296887 -> RxBus.getInstance().post(
                "goto_web|${AppConfig.webConfig?.my_marriage_url!!.web_url}"
            )
        }
    }

    // Uploads the compressed avatar, or asks the user to sign in first.
    private fun uploadAvatar() {
        // With no device id, a sign-in request is posted on RxBus and nothing is uploaded.
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getInstance().post("goto_signIn")
        } else {
            if (avatarFile != null && avatarFile!!.exists()) {
                val token = AppConfig.deviceId!!.toRequestBody(MultipartBody.FORM)
                val type = "3".toRequestBody(MultipartBody.FORM)
                val image = avatarFile!!.asRequestBody("image/*".toMediaType())

                RetrofitClient
                    .service
                    .upLoadImage(token, type, image)
                    .observeOn(
                        AndroidSchedulers
                            .mainThread()
                    )
                    .subscribe(AvatarUploadCallback(this))
            } else {
                // Reached when avatarFile is null or no longer exists on disk.
                context?.toast(getString(R.string.select_image))
            }
        }
    }

    /**
     * The lock is on this instance and covers only building the map and subscribing, not the time
     * the request takes.
     */
    @Synchronized
    private fun saveProfile() {

        // Saves nothing when the binding holds no user.
        binding.mUser?.let {

            // A missing device id throws NullPointerException here, before any request is made.
            val requestData = hashMapOf(
                "token" to (AppConfig.deviceId ?: throw NullPointerException()),

                "sex" to it.sex.toString(),
                "introduction" to it.introduction,
                "birthday" to it.birthday,
                "hometown" to it.hometown,
                "usual_residence" to it.usual_residence,
                "is_married" to it.is_married.toString(),
                "avatar" to it.avatar
            )

            // The nickname is sent only when ce_type is below 2, for example ce_type 1 includes it
            // and ce_type 2 leaves it out.
            if(it.ce_type < 2){
                requestData["nickname"] = it.nickname
            }


            RetrofitClient
                .service
                .update(requestData)
                .observeOn(
                    AndroidSchedulers
                        .mainThread()
                )
                .subscribe(object : BaseObserver<BaseJson<*>>() {
                    // On success it broadcasts global_signInChange on RxBus, then shows the
                    // server's msg.
                    override fun onNext(t: BaseJson<*>) {
                        RxBus.getInstance().post("global_signInChange")

                        context?.toast(t.msg)
                    }
                })
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only losing focus saves; gaining focus does nothing.
        if (!hasFocus) {
            saveProfile()
        }
    }

    companion object {
        /** For the helpers in app.account.information.callbacks; valid while the view exists. */
        fun bindingOf(instance: InformationFragment) = instance.binding

        /**
         * Lets the callback helpers start a save even though saveProfile is private.
         */
        fun saveProfileOf(instance: InformationFragment) = instance.saveProfile()
    }
}
