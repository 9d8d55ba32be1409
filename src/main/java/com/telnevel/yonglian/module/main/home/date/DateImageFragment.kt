/*
 * A screen for choosing up to three cover pictures, one per slot. Tapping a slot stores its index
 * in selectedSlot and opens the ImagePicker. Luban compresses the picked picture into the cache
 * directory. On success the file is shown in the slot's ImageView and uploaded as multipart data.
 * When the activity is created, loadExistingImages asks the server for the current covers.
 * Permission and activity results must be passed on to imagePicker, or the chooser flow never
 * returns.
 */
package com.telnevel.yonglian.module.main.home.date

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.linchaolong.android.imagepicker.ImagePicker
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentDateImageBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.image.request.ImageLoader
import app.date.list.ImageToastCallback
import app.date.list.ImagesCallback
import app.date.list.UploadImageCallback
import com.google.gson.JsonArray
import app.net.RetrofitClient
import app.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 相亲主页图片
 */
class DateImageFragment : BaseFragment(), View.OnClickListener {
  /**
   * Created in onActivityCreated, so onClick and the two result forwarders below rely on that
   * having run first.
   */
  lateinit var imagePicker: ImagePicker
  /**
   * Holds the latest compressed file; uploadImage reads it instead of taking a parameter.
   */
  private var imageFile: File? = null
  /**
   * Read again only when compression succeeds, to pick the ImageView; any value other than 1 or 2
   * falls back to iv00.
   */
  var selectedSlot = 0 // 0=iv00, 1=iv01, 2=iv02

  /**
   * Assigned in onCreateView; reading it while no view exists is not valid.
   */
  var binding by autoCleared<FragmentDateImageBinding>()
  private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment attaches the returned root itself.
    val dataBinding = DataBindingUtil.inflate<FragmentDateImageBinding>(inflater, R.layout.fragment_date_image, container,
        false, bindingComponent)
    binding = dataBinding
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setTopMargin(binding.rlBar)
    // All five views share this fragment as listener; onClick tells them apart by id.
    arrayOf(binding.ivBack, binding.iv00, binding.iv01, binding.iv02, binding.tvSave).forEach {
        view -> view.setOnClickListener(this)
    }
    imagePicker = ImagePicker()
    imagePicker.setTitle("选择相亲主页图")
    imagePicker.setCropImage(false)

    // Load existing images
    loadExistingImages()
  }

  /**
   * Ids without a branch, such as tv_save, fall through and do nothing.
   */
  override fun onClick(v: View) {
      when (v.id) {
        R.id.iv_back -> activity?.onBackPressed()
        R.id.iv_00 -> { selectedSlot = 0; openImagePicker() }
        R.id.iv_01 -> { selectedSlot = 1; openImagePicker() }
        R.id.iv_02 -> { selectedSlot = 2; openImagePicker() }
      }
    }

  private fun openImagePicker() {
      imagePicker.startChooser(this, object : ImagePicker.Callback() {
        override fun onPickImage(uri: Uri?) {
          if (uri != null) {
            // Paths the filter rejects, meaning empty paths or names ending in .gif in any letter
            // case, are not compressed.
            Luban.with(context).apply {
              load(uri)
              setTargetDir(context!!.cacheDir.toString())
              filter(GifExclusionFilter)
              setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onError(e: Throwable) { Timber.e(e) }
                override fun onSuccess(file: File?) {
                  if (file != null) {
                    imageFile = file
                    // Only the preview load is skipped once the view is gone; the upload below
                    // still runs.
                    if (this@DateImageFragment.view != null)
                    ImageLoader.with(this@DateImageFragment).load(file)
                      .into(when (selectedSlot) {
                        1 -> binding.iv01
                        2 -> binding.iv02
                        else -> binding.iv00
                    })

                    // Upload image
                    uploadImage()
                  }
                }
              })
            }.launch()
          }
        }
      })
    }

    /**
     * There are three outcomes: no deviceId posts "goto_signIn" on RxBus, a missing or deleted
     * file shows a toast, and otherwise deviceId is sent as the openId part along with the file.
     */
    private fun uploadImage() {
        if (!AppConfig.deviceId.isNullOrEmpty()) {
          if (imageFile != null && imageFile!!.exists()) {
            val openId = AppConfig.deviceId!!.toRequestBody(MultipartBody.FORM)
            val imageType = "3".toRequestBody(MultipartBody.FORM)
            val imgBody = imageFile!!.asRequestBody("image/*".toMediaTypeOrNull())
            // Results are observed on the main thread so the callback can update views.
            RetrofitClient.service
              .upLoadImage(openId, imageType, imgBody)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(UploadImageCallback(this))
          } else {
            context?.toast(getString(R.string.select_image))
          }
        } else {
          RxBus.instance.post("goto_signIn")
        }
      }

      /**
       * Needs a non-null deviceId; the !! throws instead of redirecting to sign-in as uploadImage
       * does.
       */
      fun loadExistingImages() {
          RetrofitClient.service
            .read_user_cover_image(AppConfig.deviceId!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ImagesCallback(this))
        }

        /**
         * Three entries, indexed like selectedSlot: 0, 1, 2.
         */
        val imagePaths = mutableListOf("", "", "")
        /** The cover id of each slot (0 while a slot holds no cover yet), from ImagesCallback. */
        val imageIds = mutableListOf(0, 0, 0)

        /** 保存相亲主页图: the uploaded picture goes into the cover list that UserMarry/save_user_cover_image keeps. */
        fun toUploadAlter(images: JsonArray) {
            // The array goes as its JSON text under image_list, with deviceId as the token.
            RetrofitClient.service.save_user_cover_image(hashMapOf("token" to AppConfig.deviceId!!, "image_list" to images.toString()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(ImageToastCallback(this))
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
          }

          override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
              super.onActivityResult(requestCode, resultCode, data)
              imagePicker.onActivityResult(this, requestCode, resultCode, data)
            }

          }
