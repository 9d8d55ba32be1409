/*
 * Lets the user build a daily card from a cropped illustration, a title, content and author text,
 * an optional square QR image and today's date, then save the card to the gallery or share it.
 * initView wires every tappable view to onClick, which dispatches by view id. The three text
 * fields share one input box: opening it records the target field in pendingInputType, and
 * accepting writes the typed text into that binding field. Generate and share both run
 * validateInputs first, then captureShareBitmap, which renders the scroll content and crops it
 * around ivShot. imagePicker is created in initView, so the forwarded activity and permission
 * results assume initView has already run.
 */
package com.telnevel.yonglian.module.main.home.slide

import timber.log.Timber

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import cn.sharesdk.onekeyshare.OnekeyShare
import com.linchaolong.android.imagepicker.cropper.CropImageView
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentSlideDailyBinding
import com.telnevel.yonglian.util.autoCleared
import app.image.file.UriFileUtils
import app.image.request.ImageLoader
import com.linchaolong.android.imagepicker.ImagePicker
import com.linchaolong.android.imagepicker.cropper.CropImage
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SlideDailyFragment : BaseFragment(), View.OnClickListener {
    /**
     * Target of the shared input box: 0 is title, 1 content, 2 author; while it is still -1,
     * accepting only clears the box.
     */
    private var pendingInputType = -1
    /**
     * Assigned in initView; onActivityResult and onRequestPermissionsResult use it, so a result
     * arriving before onActivityCreated would throw UninitializedPropertyAccessException.
     */
    private lateinit var imagePicker: ImagePicker

    private var binding by autoCleared<FragmentSlideDailyBinding>()
    /**
     * Passed to DataBindingUtil.inflate so the layout's binding expressions are resolved with this
     * ImageLoaderHolder component.
     */
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_slide_daily, container, false,
            bindingComponent
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here rather than in onCreateView's caller chain because initView reads binding,
        // which onCreateView has already set.
        initView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets the picker finish its chooser and crop steps and then call the Callback passed to
        // startChooser.
        imagePicker.onActivityResult(this, requestCode, resultCode, data)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the picker can continue after the user grants storage or camera permission,
        // or report the denial through onPermissionDenied.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    private fun initView() {
        binding.ivIllustration.setOnClickListener(this)
        binding.ivPick.setOnClickListener(this)
        binding.tvTitle.setOnClickListener(this)
        binding.ivTitle.setOnClickListener(this)
        binding.tvContent.setOnClickListener(this)
        binding.ivContent.setOnClickListener(this)
        binding.tvAuthor.setOnClickListener(this)
        binding.ivAuthor.setOnClickListener(this)
        binding.ivGenerate.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
        binding.ivAccept.setOnClickListener(this)
        binding.ivQRCode.setOnClickListener(this)

        // setCropImage(true) sends each picked image through the crop step set up in that
        // chooser's cropConfig, and the result arrives in onCropImage.
        imagePicker = ImagePicker()
        imagePicker.setTitle(getString(R.string.select_picture))
        imagePicker.setCropImage(true)

        val calendar = Calendar.getInstance()
        // Formats only at view creation as four-digit year, month and day separated by slashes, so
        // the card keeps the date the screen was opened.
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        binding.date = simpleDateFormat.format(calendar.time)

        // Stays false until an illustration crop arrives; validateInputs blocks generate and share
        // while it is false.
        binding.illustrationSelected = false
        binding.inputVisible = false
        // Fonts are loaded from assets each time the view is created; createFromAsset throws if a
        // file is absent.
        resources.assets.run {
            binding.tvTitle.typeface = Typeface.createFromAsset(this, "fonts/fzkt.TTF")
            binding.tvContent.typeface = Typeface.createFromAsset(this, "fonts/fzxy.TTF")
            binding.tvAuthor.typeface = Typeface.createFromAsset(this, "fonts/fzlth.TTF")
            binding.tvDate.typeface = Typeface.createFromAsset(this, "fonts/hyz.TTF")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_illustration, R.id.iv_pick -> {
                imagePicker.startChooser(this, object : ImagePicker.Callback() {
                    override fun cropConfig(e: CropImage.ActivityBuilder?) {
                        // Throws if the library passes a null builder.
                        val options = e!!
                        options.setMultiTouchEnabled(false)
                        options.setGuidelines(CropImageView.Guidelines.OFF)
                        options.setCropShape(CropImageView.CropShape.RECTANGLE) //设置为矩形裁剪框
                        // 810 / 450 = 1.8 = 9 / 5, so the requested output size matches the crop
                        // frame ratio.
                        e.setAspectRatio(9, 5)//设置裁剪框比例
                        e.setRequestedSize(810, 450)//设置裁剪保存图片的像素
                    }

                    override fun onCropImage(imageUri: Uri) {
                        ImageLoader.with(this@SlideDailyFragment)
                            .load(imageUri)
                            .into(binding.ivIllustration)

                        // Only the illustration picker sets this flag, so the QR image stays
                        // optional for validation.
                        binding.illustrationSelected = true
                    }

                    override fun onPickImage(imageUri: Uri) {
                    }

                    override fun onPermissionDenied(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
                        context?.toast(R.string.error_permission_denied)
                    }
                })
            }
            // Title, content and author all reuse the same input box; only the target index
            // differs.
            R.id.tv_title, R.id.iv_title -> {
                pendingInputType = 0
                setInputVisible(true)
            }
            R.id.tv_content, R.id.iv_content -> {
                pendingInputType = 1
                setInputVisible(true)
            }
            R.id.tv_author, R.id.iv_author -> {
                pendingInputType = 2
                setInputVisible(true)
            }
            R.id.iv_cancel -> {
                setInputVisible(false)
                // Discards the typed text without touching any field; pendingInputType keeps its
                // old value.
                binding.etInput.text = Editable.Factory.getInstance().newEditable("")
            }
            R.id.iv_accept -> {
                setInputVisible(false)

                // Read before the box is cleared below; an empty entry is stored as an empty
                // string, which validateInputs later rejects.
                val input = binding.etInput.text
                when (pendingInputType) {
                    0 -> {
                        binding.title = input.toString()
                    }
                    1 -> {
                        binding.content = input.toString()
                    }
                    2 -> {
                        binding.author = input.toString()
                    }
                }
                // Cleared after every accept, so reopening a field starts blank instead of showing
                // its current value.
                binding.etInput.text = Editable.Factory.getInstance().newEditable("")
            }
            R.id.iv_generate -> {
                setInputVisible(false)
                // validateInputs returns true when something is missing, after it has already
                // shown a toast.
                if (validateInputs()) return

                val store = File(context?.filesDir, "daily")
                if (!store.exists()) {
                    store.mkdir()
                }

                // The millisecond timestamp gives each tap a new file name.
                val file = File(store, "daily_${Date().time}.jpg")
                val bitmap = captureShareBitmap()

                // Evaluates to false only when an IOException is thrown while opening, writing or
                // closing the stream.
                val success: Boolean = try {
                    val fos = FileOutputStream(file)
                    val bos = BufferedOutputStream(fos)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    bos.flush()
                    bos.close()
                    true
                } catch (e: IOException) {
                    e.printStackTrace()
                    false
                }

                if (success) {
                    // addToGallery copies this private file into shared storage and then deletes
                    // it.
                    addToGallery(file)
                } else {
                    context?.toast(R.string.save_failed)
                }
            }
            R.id.iv_share -> {
                setInputVisible(false)
                if (validateInputs()) return

                // Sharing hands the bitmap over directly without writing a file.
                val bitmap = captureShareBitmap()
                val shareConfig = OnekeyShare()
                shareConfig.setImageData(bitmap)
                shareConfig.show(context)
            }
            R.id.iv_QR_code -> {
                imagePicker.startChooser(this, object : ImagePicker.Callback() {
                    override fun cropConfig(e: CropImage.ActivityBuilder?) {
                        val options = e!!
                        options.setMultiTouchEnabled(false)
                        options.setGuidelines(CropImageView.Guidelines.OFF)
                        options.setCropShape(CropImageView.CropShape.RECTANGLE) //设置为矩形裁剪框
                        // 300 × 300 keeps the 1:1 frame; the result goes only into ivQRCode.
                        e.setAspectRatio(1, 1)//设置裁剪框比例
                        e.setRequestedSize(300, 300)//设置裁剪保存图片的像素
                    }

                    override fun onCropImage(imageUri: Uri) {
                        ImageLoader.with(this@SlideDailyFragment)
                            .load(imageUri)
                            .into(binding.ivQRCode)
                    }

                    override fun onPickImage(imageUri: Uri) {
                    }

                    override fun onPermissionDenied(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
                        context?.toast(R.string.error_permission_denied)
                    }
                })
            }
            else -> {
            }
        }
    }

    /**
     * Checks the illustration, title, content and author in that order and toasts only the first
     * missing item; returns true for invalid.
     */
    private fun validateInputs(): Boolean {
        if (!binding.illustrationSelected) {
            context?.toast(R.string.error_no_pic_selected)
            return true
        }
        if (TextUtils.isEmpty(binding.title)) {
            context?.toast(R.string.error_empty_title)
            return true
        }
        if (TextUtils.isEmpty(binding.content)) {
            context?.toast(R.string.error_empty_content)
            return true
        }
        if (TextUtils.isEmpty(binding.author)) {
            context?.toast(R.string.error_empty_author)
            return true
        }
        return false
    }

    /**
     * Drives the data-bound inputVisible flag; focus is requested before showKeyboard so the
     * keyboard targets etInput.
     */
    private fun setInputVisible(visible: Boolean) {
        binding.inputVisible = visible
        if (visible) {
            binding.etInput.requestFocus()
            showKeyboard(binding.etInput)
        } else {
            hideKeyboard()
        }
    }

    /**
     * Draws the full scroll content, nsv's width by its first child's height, into one ARGB_8888
     * bitmap, then crops a box around ivShot with a 5-pixel margin on each side. The top offset is
     * measured from anchorView's window position, taken as the bitmap's first row. For example,
     * ivShot at window (40, 300) with anchorView at y 100 gives clipLeft 35 and clipTop 195, width
     * ivShot.width + 10. A crop reaching past the bitmap's edges makes createBitmap throw
     * IllegalArgumentException.
     */
    private fun captureShareBitmap(): Bitmap {
        val w: Int = binding.nsv.width
        val h: Int = binding.nsv.getChildAt(0).height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        binding.nsv.draw(canvas)
        var location = IntArray(2)
        binding.anchorView.getLocationInWindow(location)
        val anchorLocation = IntArray(2)
        binding.ivShot.getLocationInWindow(anchorLocation)
        val clipLeft = anchorLocation[0] - 5
        val clipTop = anchorLocation[1] - location[1] - 5

        return Bitmap.createBitmap(
            bmp, clipLeft, clipTop, binding.ivShot.width + 10,
            binding.ivShot.height + 10
        )
    }

    /**
     * On Android Q and later, inserts a MediaStore entry under Pictures/ and copies the file into
     * it. On older versions, copies to a YongLian folder in external storage and broadcasts a
     * media scan. On success it toasts and deletes the private copy; any exception toasts a
     * failure and leaves the private file in place.
     */
    private fun addToGallery(file: File) {
        try {
            if (file.exists()) {
                context?.also {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val values = ContentValues()
                        values.put(
                            MediaStore.Images.Media.DISPLAY_NAME,
                            "Daily_" + Calendar.getInstance().timeInMillis + ".jpg"
                        )
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/")
                        // Targets the primary external volume.
                        val external = MediaStore.Images.Media.getContentUri("external_primary")
                        // May be null if either the context or the insert gives null; it is passed
                        // on unchecked.
                        val uri: Uri? = context?.contentResolver?.insert(external, values)

                        UriFileUtils.copyFileToUri(context, file.path, uri)

                    } else {
                        // 首先保存图片

                        val appDir = File(
                            Environment.getExternalStorageDirectory().absolutePath + "/YongLian",
                            "Daily_" + Calendar.getInstance().timeInMillis + ".jpg"
                        )

                        org.apache.commons.io.FileUtils.copyFile(file, appDir)

                        // 最后通知图库更新
                        context?.sendBroadcast(
                            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(Uri.fromFile(appDir))
                        )
                    }
                    context?.toast(R.string.saved)
                    // Reached only after the copy finished without throwing, so the app-private
                    // copy is removed only once shared storage has one.
                    file.delete()
                }
            }
        } catch (e: Exception) {
            // Logs the exception with its stack trace before telling the user.
            Timber.e(e)
            context?.toast(R.string.save_failed)
        }
    }
}
