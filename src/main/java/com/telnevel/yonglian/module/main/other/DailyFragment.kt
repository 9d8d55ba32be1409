/*
 * Lets the user build a card: a cropped illustration, a square QR image, and a title, content and
 * author typed through one shared input panel, then saves or shares a bitmap of the card area. The
 * inputMode field records which text field the panel is editing, and ivAccept writes the text to
 * message, hint or keyword to match. binding.loading is set true once an illustration is cropped,
 * and validateForm checks it and the three texts before any capture. Saving writes a JPEG to
 * private storage first, then copies it to public pictures and deletes the private copy.
 * imagePicker is built in onActivityCreated, so clicks and forwarded results rely on that having
 * run.
 */
package com.telnevel.yonglian.module.main.other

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

import com.linchaolong.android.imagepicker.ImagePicker
import com.linchaolong.android.imagepicker.cropper.CropImage
import com.linchaolong.android.imagepicker.cropper.CropImageView
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import app.binding.ImageLoaderHolder
import app.ui.binding.FragmentDailyBinding
import app.common.AutoClearedHelper
import app.image.file.UriFileUtils
import app.image.request.ImageLoader

import org.apache.commons.io.FileUtils

import timber.log.Timber

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DailyFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView and read by every other method, so all of them must run while the
     * fragment's view exists.
     */
    private var binding: FragmentDailyBinding by AutoClearedHelper.autoCleared<FragmentDailyBinding>(this)

    /**
     * Passed to DataBindingUtil.inflate in onCreateView, so the layout's bindings get an
     * ImageLoaderHolder built for this fragment.
     */
    private val bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    /**
     * Created in onActivityCreated; onActivityResult and onRequestPermissionsResult forward to it,
     * and reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var imagePicker: ImagePicker

    /**
     * -1 means no field chosen yet, and ivAccept then drops the text; 0 edits the title (message),
     * 1 the content (hint), 2 the author (keyword).
     */
    private var inputMode = -1

    /**
     * Shows or hides the input panel through binding.visible, moving focus and the keyboard along
     * with it.
     */
    private fun setInputActive(active: Boolean) {
        binding.visible = active
        if (active) {
            binding.etInput.requestFocus()
            showKeyboard(binding.etInput)
        } else
            hideKeyboard()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)
        // Routes all 14 views to onClick; map is used only for its side effect and its list of
        // results is discarded.
        listOf(binding.ivBack, binding.ivIllustration, binding.ivPick, binding.tvTitle,
            binding.ivTitle, binding.tvContent, binding.ivContent, binding.tvAuthor,
            binding.ivAuthor, binding.ivGenerate, binding.ivShare, binding.ivCancel,
            binding.ivAccept, binding.ivQRCode).map { it.setOnClickListener(this) }

        //图片选择器
        imagePicker = ImagePicker()
        imagePicker.setTitle(getString(R.string.select_picture))
        imagePicker.setCropImage(true)
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        // The pattern gives a four-digit year and two-digit month and day, so the fifth day of the
        // third month shows as .../03/05.
        binding.emptyText = dateFormat.format(calendar.time)
        // Stays false until an illustration is cropped, which makes validateForm block sharing and
        // saving.
        binding.loading = false
        binding.visible = false

        //设置字体
        val assets = resources.assets
        // createFromAsset throws a RuntimeException if a font file is missing from assets.
        binding.tvTitle.typeface = Typeface.createFromAsset(assets, "fonts/fzkt.TTF")
        binding.tvContent.typeface = Typeface.createFromAsset(assets, "fonts/fzxy.TTF")
        binding.tvAuthor.typeface = Typeface.createFromAsset(assets, "fonts/fzlth.TTF")
        binding.tvDate.typeface = Typeface.createFromAsset(assets, "fonts/hyz.TTF")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Forwarding lets the picker receive the chooser and crop results and fire the callbacks
        // passed to startChooser.
        imagePicker.onActivityResult(this, requestCode, resultCode, intent)
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.ivQRCode -> {

                // The QR image is cropped to a fixed 1:1 square, requested at 300 by 300 pixels.
                imagePicker.startChooser(this, object : ImagePicker.Callback() {
                    override fun onCropImage(imageUri: Uri) {
                        ImageLoader.with(this@DailyFragment).load(imageUri).into(binding.ivQRCode)
                    }

                    override fun onPermissionDenied(
                        requestCode: Int,
                        permissions: Array<String>,
                        grantResults: IntArray
                    ) {
                        context?.let { toast(it, R.string.photo_permission) }
                    }

                    // Empty because cropping is turned on, so only the result of onCropImage is
                    // used.
                    override fun onPickImage(imageUri: Uri) {

                    }

                    override fun cropConfig(builder: CropImage.ActivityBuilder?) {
                        builder!!.setMultiTouchEnabled(false)
                        builder.setGuidelines(CropImageView.Guidelines.OFF)
                        builder.setCropShape(CropImageView.CropShape.RECTANGLE)
                        builder.setAspectRatio(1, 1)
                        builder.setRequestedSize(300, 300)
                    }
                })
            }

            R.id.ivAccept -> {
                setInputActive(false)
                val input = binding.etInput.text.toString()
                when (inputMode) {
                    // The same input box fills whichever field inputMode names; any other value
                    // leaves every field unchanged.
                    0 -> binding.message = input
                    1 -> binding.hint = input
                    2 -> binding.keyword = input
                }
                // Clearing the box means the next field opens empty rather than showing the text
                // just accepted.
                binding.etInput.text = Editable.Factory.getInstance().newEditable("")
            }
            R.id.ivCancel -> {
                setInputActive(false)
                binding.etInput.text = Editable.Factory.getInstance().newEditable("")
            }
            R.id.ivShare -> {

                setInputActive(false)
                // validateForm returns true when something is missing; it has already shown a
                // toast, so this only stops the share.
                if (validateForm()) return

                val bitmap = captureBitmap()
                shareBitmap(bitmap)
            }
            R.id.ivGenerate -> {

                setInputActive(false)
                if (validateForm()) return

                // Files go under files/daily; mkdir creates one level, which is enough because
                // filesDir already exists, and epoch millis in the name keep each save distinct.
                val file =
                    File(context?.filesDir, "daily").run {
                        if (!exists())
                            mkdir()
                        File(this, "daily_${Date().time}.jpg")
                    }

                val bitmap = captureBitmap()
                // On success copyToPublicDir deletes this private file, so only the public copy
                // remains.
                if (saveBitmapToFile(bitmap, file)) {
                    copyToPublicDir(file)
                } else context?.let { toast(it, R.string.save_image_failed) }
            }
            R.id.ivTitle, R.id.tvTitle -> {
                inputMode = 0
                setInputActive(true)
            }
            R.id.ivContent, R.id.tvContent -> {
                inputMode = 1
                setInputActive(true)
            }
            R.id.ivBack -> {
                activity?.onBackPressed()
            }
            R.id.ivAuthor, R.id.tvAuthor -> {
                inputMode = 2
                setInputActive(true)
            }
            R.id.ivIllustration, R.id.ivPick -> {

                imagePicker.startChooser(this, object : ImagePicker.Callback() {
                    override fun onCropImage(imageUri: Uri) {
                        ImageLoader.with(this@DailyFragment).load(imageUri).into(binding.ivIllustration)
                        // Set as soon as the load starts, not when it finishes; to validateForm it
                        // means an illustration has been chosen.
                        binding.loading = true
                    }

                    override fun onPermissionDenied(
                        requestCode: Int,
                        permissions: Array<String>,
                        grantResults: IntArray
                    ) {
                        context?.let { toast(it, R.string.photo_permission) }
                    }

                    override fun onPickImage(imageUri: Uri) {

                    }

                    override fun cropConfig(builder: CropImage.ActivityBuilder?) {
                        builder!!.setMultiTouchEnabled(false)
                        builder.setGuidelines(CropImageView.Guidelines.OFF)
                        builder.setCropShape(CropImageView.CropShape.RECTANGLE)
                        // 9:5 matches the requested 810 by 450 size, which is 9 and 5 each times
                        // 90.
                        builder.setAspectRatio(9, 5)
                        builder.setRequestedSize(810, 450)
                    }
                })
            }
        }
    }

    /**
     * Returns true when the form is invalid. The checks run in order, so only the first missing
     * item gets a toast: illustration, then author, then content, then title.
     */
    private fun validateForm(): Boolean {
        when {
            !binding.loading -> {
                context?.let { toast(it, R.string.validate_loading) }
            }
            TextUtils.isEmpty(binding.keyword) -> {
                context?.let { toast(it, R.string.validate_keyword) }
            }
            TextUtils.isEmpty(binding.hint) -> {
                context?.let { toast(it, R.string.validate_hint) }
            }
            // the title (message); the date (emptyText) is always set in onActivityCreated
            TextUtils.isEmpty(binding.message) -> {
                context?.let { toast(it, R.string.validate_message) }
            }
            else -> {
                return false
            }
        }
        return true
    }

    private fun captureBitmap(): Bitmap {
        // Width comes from the scroll view but height from its child, so content scrolled out of
        // sight is also drawn.
        val width = binding.nsv.width
        val scrollChild = binding.nsv.getChildAt(0)
        val actualHeight = scrollChild.height
        val bitmap = Bitmap.createBitmap(width, actualHeight, Bitmap.Config.ARGB_8888)
        binding.nsv.draw(Canvas(bitmap))
        val titlePosition = IntArray(2)
        binding.filterButton.getLocationInWindow(titlePosition)
        val sharePosition = IntArray(2)
        binding.ivShot.getLocationInWindow(sharePosition)
        //截取 ivShot 周围 5 像素范围内的区域
        val startX = sharePosition[0] - 5
        // filterButton's window y is taken as y = 0 of the drawn bitmap; with ivShot at window y
        // 400 and filterButton at 150, startY is 400 - 150 - 5 = 245.
        val startY = sharePosition[1] - titlePosition[1] - 5
        // The +10 on width and height covers the 5-pixel margin on both sides of ivShot.
        return Bitmap.createBitmap(
            bitmap,
            startX,
            startY,
            binding.ivShot.width + 10,
            binding.ivShot.height + 10
        )
    }

    private fun saveBitmapToFile(bitmap: Bitmap, file: File): Boolean {
        return try {
            val outputStream = BufferedOutputStream(FileOutputStream(file))
            // Quality 100 is the highest JPEG setting; JPEG stores no alpha, so transparent pixels
            // lose their transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    private fun shareBitmap(bitmap: Bitmap) {
        // The image is handed over in memory as a Bitmap, so sharing writes no file here.
        val share = OnekeyShare()
        share.setImageData(bitmap)
        share.show(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_daily,
            container,
            false,
            bindingComponent
        )

        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this the picker would never learn of a denied permission, and onPermissionDenied
        // would not fire.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun copyToPublicDir(file: File) {
        try {
            // If the file is missing or the fragment is detached, nothing happens and no toast is
            // shown.
            if (file.exists() && context != null) {
                var uri: Uri? = null
                //适配分区存储
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val value = ContentValues()
                    val calendar = Calendar.getInstance()
                    value.put(
                        MediaStore.Images.Media.DISPLAY_NAME,
                        "Daily_${calendar.timeInMillis}.jpg"
                    )
                    value.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    value.put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/"
                    )
                    // external_primary is the name of the primary shared storage volume in
                    // MediaStore.
                    val external = MediaStore.Images.Media.getContentUri("external_primary")
                    uri = context?.contentResolver?.insert(external, value)

                    // insert returns the new entry's Uri, and the private file's bytes are copied
                    // into that entry.
                    UriFileUtils.copyFileToUri(context, file.path, uri)

                } else {
                    // Before Q the copy goes to a YongLian folder at the root of external storage;
                    // commons-io copyFile creates that folder if it is missing.
                    val picturePath =
                        "${Environment.getExternalStorageDirectory().absolutePath}/YongLian"
                    val calendar = Calendar.getInstance()
                    val imageFile = File(picturePath, "Daily_${calendar.timeInMillis}.jpg")
                    FileUtils.copyFile(file, imageFile)
                    // The media scan broadcast makes gallery apps index the new file.
                    context?.sendBroadcast(
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(
                            Uri.fromFile(
                                imageFile
                            )
                        )
                    )
                }
                // Both branches end here; the private copy is deleted only after the success
                // toast.
                context?.let { toast(it, R.string.save_image_success) }
                //删除旧文件
                file.delete()
            }
        } catch (ex: java.lang.Exception) {
            // Any exception is logged at debug level and reported with a toast, and file.delete is
            // skipped, so the private copy stays.
            Timber.d(ex)
            context?.let { toast(it, R.string.save_image_failed) }
        }
    }
}
