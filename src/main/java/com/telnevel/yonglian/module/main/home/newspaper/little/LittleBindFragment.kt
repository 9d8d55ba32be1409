/*
 * Collects a reporter's name, card number, class, school, grade and sex, plus a card photo, and
 * sends them to the server. The school row posts an RxBus event, and the chosen school comes back
 * through accept. The grade row opens an options picker. The card photo is picked, compressed with
 * Luban and uploaded at once, while submit sends the form fields along with the kept school, grade
 * and sex. Each request's result goes to a callback object that is given this fragment.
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
import app.binding.ImageLoaderHolder
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.image.request.ImageLoader
import app.net.RetrofitClient
import app.rxbus.RxBus
import app.ui.binding.ProfileMenuBinding
import app.home.newspaper.little.callback.DescribeCallback
import app.home.newspaper.little.callback.FinishCallback
import app.home.newspaper.little.callback.PickerSelectListener
import app.home.newspaper.little.callback.UploadImageCallback
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.linchaolong.android.imagepicker.ImagePicker
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.School
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class LittleBindFragment : BaseFragment(), View.OnClickListener {

  private val bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

  var binding: ProfileMenuBinding by autoCleared()

  private lateinit var imagePicker: ImagePicker

  private var cardImage: File? = null

  /**
   * Despite its name, this holds the grade picker. It is built in onActivityCreated, so before
   * then it is null and the grade click does nothing.
   */
  private var schoolPicker: OptionsPickerView<String>? = null

  /**
   * -1 means no grade is chosen. Nothing in this class assigns it, and submit stops with a toast
   * while it is negative, so grade 0 is accepted.
   */
  var grade = -1
  /**
   * 1 stands for the llMale row and 2 for the llFemale row. It starts at 1 and is always sent with
   * the form.
   */
  private var sex = 1

  /**
   * Sent as school_id only when above 0, just as schoolName is sent only when non-empty, so
   * neither reaches the request before accept has run.
   */
  private var schoolId = -1
  private var schoolName = ""

  /**
   * Sent as reporter_card_image. This class never assigns it, so it stays empty unless it is set
   * from outside.
   */
  var cardImagePath = ""

  /**
   * Handles events shaped like "fun_schoolSelected|<json>". The prefix is stripped, the rest is
   * parsed as a School, and its id and name are kept for submit.
   */
  override fun accept(event: String) {
    if (event.contains("fun_schoolSelected")) {
      val school = Gson().fromJson(event.replace("fun_schoolSelected|", ""),
          School::class.java)
      schoolId = school.id
      schoolName = school.name

      // The chosen school name is shown in the school row (birthday).
      binding.setBirthday(school.name)
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    val pInfoRow = binding.birthdayRow
    setTopMargin(pInfoRow)

    val ivBack = binding.avatarView
    val llSchool = binding.sexRow
    val llGrade = binding.phoneRow
    val llMale = binding.addressRow
    val llFemale = binding.nameRow
    val ivCard = binding.qrView
    val tvSubmit = binding.saveText

    val views = arrayOf(ivBack, llSchool, llGrade, llMale, llFemale, ivCard, tvSubmit)

    for (v in views) {
      v.setOnClickListener(this)
    }

    // Placeholder text shown until a school (birthday) or grade (phone) is picked; the name, card
    // number and class inputs (email, address, idCard) start empty, the describe hints (avatar,
    // name, sex) until the server sends them.
    binding.setBirthday("请选择")

    binding.setPhone("请选择")
    binding.setEmail("")

    binding.setSex("")
    binding.setAvatar("")
    binding.setIdCard("")
    binding.setName("")
    binding.setAddress("")

    // Must be created here before onActivityResult or onRequestPermissionsResult forward to it, or
    // the lateinit access throws.
    imagePicker = ImagePicker()
    imagePicker.setTitle(getString(R.string.select_image))
    imagePicker.setCropImage(false)

    val grades = mutableListOf<String>()

    resources.getStringArray(R.array.little_grade).map {
      grades.add(it)
    }

    // The listener is handed this fragment and the same grades list that the picker displays.
    schoolPicker = OptionsPickerBuilder(context,
        PickerSelectListener(this, grades)).build<String>()
    schoolPicker!!.setPicker(grades)

    // Asks the server for the describe texts. deviceId must be non-null here, or the !! throws
    // before any request is made.
    RetrofitClient.service
        .articlePostDescribe(
            AppConfig.deviceId!!)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(DescribeCallback(this))
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    imagePicker.onActivityResult(this, requestCode, resultCode, data)
  }

  override fun onClick(v: View) {
    hideKeyboard()
    when (v.id) {
      R.id.ivBack -> {
        activity?.onBackPressed()
      }
      R.id.tvSubmit -> {
        submit()
      }
      R.id.llGrade -> {
        schoolPicker?.show()
      }
      R.id.llFemale -> {
        // Returns early when this row is already selected, so the check images are reloaded only
        // on a real change.
        if (sex == 2) return
        sex = 2
        ImageLoader.with(this).load(R.mipmap.ic_check).into(binding.photoView)
        ImageLoader.with(this).load(R.mipmap.ic_check_none).into(binding.arrowView)
      }
      R.id.llMale -> {
        if (sex == 1) return
        sex = 1
        ImageLoader.with(this).load(R.mipmap.ic_check_none).into(binding.photoView)
        ImageLoader.with(this).load(R.mipmap.ic_check).into(binding.arrowView)
      }

      R.id.ivCard -> {
        imagePicker.startChooser(this, object : ImagePicker.Callback() {
          override fun onPickImage(uri: Uri?) {
            if (null != uri) {
              Luban.with(context)
                  .load(uri)
                  .setTargetDir(context!!.cacheDir.toString())
                  .filter(NotGifFilter)
                  .setCompressListener(object : OnCompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(file: File?) {
                      if (null != file) {
                        // The preview is drawn only while the view exists, but the file is still
                        // kept and uploaded after the view is gone.
                        if (this@LittleBindFragment.view != null)
                        ImageLoader.with(this@LittleBindFragment).load(file).into(
                            binding.qrView)

                        cardImage = file
                        submitPickImage()
                      }
                    }

                    override fun onError(e: Throwable) {
                      // A failed compression is only logged. cardImage stays as it was and no
                      // upload starts.
                      Timber.d(e)
                    }
                  }).launch()

            }
          }
        })
      }
      R.id.llSchool -> {
        RxBus.getInstance().post("goto_littleSchool")
      }
    }
  }

  /**
   * Uploads cardImage as soon as it is picked. With no deviceId it posts goto_signIn instead, and
   * with no file on disk it shows a toast.
   */
  private fun submitPickImage() {
    if (TextUtils.isEmpty(AppConfig.deviceId))
      RxBus.getInstance().post("goto_signIn")
    else if (cardImage != null && cardImage!!.exists()) {

      val tokenBody = AppConfig.deviceId!!.toRequestBody(MultipartBody.FORM)
      val authority = "4".toRequestBody(MultipartBody.FORM)
      val imagePart = cardImage!!.asRequestBody("image/*".toMediaType())

      RetrofitClient
          .service
          .upLoadImage(tokenBody, authority, imagePart)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(UploadImageCallback(this))
    } else {
      context?.run {
        toast(this, getText(R.string.select_image))
      }
    }
  }

  private fun submit() {
    // Fields follow the binding names: email holds the reporter name, address the card number and
    // idCard the class name.
    val params = hashMapOf<String, String>()

    params["token"] = AppConfig.deviceId.toString()
    params["reporter_name"] = binding.email.toString()
    params["reporter_card_no"] = binding.address.toString()
    params["reporter_card_image"] = cardImagePath
    params["class_name"] = binding.idCard.toString()

    // The grade check comes after the map is built, so a missing grade costs only a toast and no
    // request is sent.
    if (grade < 0) {
      context?.run {
        toast(this, "请选择年级")
      }
      return
    }

    params["grade"] = grade.toString()

    params["sex"] = sex.toString()

    if (schoolId > 0) {
      params["school_id"] = schoolId.toString()
    }

    if (!TextUtils.isEmpty(schoolName)) {
      params["school_name"] = schoolName
    }

    RetrofitClient.service
        .submit(params)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(FinishCallback(this))

  }

  override fun onCreateView(inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View? {

    // Inflates with bindingComponent, which wraps this fragment in ImageLoaderHolder.
    binding = DataBindingUtil.inflate(inflater,
        R.layout.fragment_little_bind,
        container,
        false,
        bindingComponent)

    return binding.root
  }

  override fun onRequestPermissionsResult(requestCode: Int,
      permissions: Array<String>,
      grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Passes permission results on so that ImagePicker can continue the chooser it started.
    imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
  }


  override fun onDestroyView() {
    super.onDestroyView()
  }
}
