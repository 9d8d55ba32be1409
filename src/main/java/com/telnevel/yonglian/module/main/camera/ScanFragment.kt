/*
 * Runs a QR scanning screen. Once the host activity is created, it sets up an image picker and
 * registers itself as the scan view's delegate and as the click listener for the album and torch
 * buttons, while onStart and onStop open and release the camera. A decoded text goes back to the
 * host activity as an OK result and the activity finishes, while an empty result restarts
 * scanning. Album picks, permission answers and activity results all go through the shared
 * imagePicker, so initViewsAndEvents must have run before those callbacks arrive. Every lifecycle,
 * callback and helper method first offers the call to PatchProxy and returns early when it reports
 * the call as handled.
 */
package com.telnevel.yonglian.module.main.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment

import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.linchaolong.android.imagepicker.ImagePicker

class ScanFragment : BaseFragment(), QRCodeView.Delegate, View.OnClickListener {

    /**
     * Assigned only in initViewsAndEvents; onActivityResult, onRequestPermissionsResult and the
     * album click read it and throw if it is still unset.
     */
    private lateinit var imagePicker: ImagePicker
    /**
     * Each access looks the view up again through view!!, so these getters work only between
     * onCreateView and onDestroyView and throw outside that window.
     */
    private val zxv: ZXingView get() = view!!.findViewById(R.id.zxv)
    private val tvAlbum: View get() = view!!.findViewById(R.id.tvAlbum)
    private val tvOpenLight: View get() = view!!.findViewById(R.id.tvOpenLight)
    private val tvCloseLight: View get() = view!!.findViewById(R.id.tvCloseLight)

    override fun onDestroyView() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 1905,
                        arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        super.onDestroyView()
    }

    override fun onScanQRCodeOpenCameraError() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 1901,
                        arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        context?.toast("打开相机出错")
    }

    override fun onScanQRCodeSuccess(result: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(result), this, changeQuickRedirect, false, 1900,
                        arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // A short vibration confirms a decode before the result is checked.
        val vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(300)
        if (!TextUtils.isEmpty(result)) {
            // The caller receives the decoded text under the "SCAN_RESULT" extra with RESULT_OK.
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", result))
            activity?.finish()
        } else {
            context?.toast("图片识别失败")
            // scan again
            zxv.startSpot()
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

        if (PatchProxy.proxy(arrayOf<Any>(isDark), this, changeQuickRedirect, false, 1899,
                        arrayOf(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }

        // Keeps the dark-light hint appended at most once. With tip "Align code" and isDark true,
        // the tip becomes "Align code" followed by the hint line. A second dark report finds the
        // hint and leaves the tip alone, and a bright report cuts everything from the hint onward,
        // which restores "Align code". A null tip is never changed.
        zxv.scanBoxView.tipText?.let {
            if (isDark) {
                if (!it.contains("\n环境过暗，请打开闪光灯")) {
                    zxv.scanBoxView.tipText = "$it\n环境过暗，请打开闪光灯"
                }
            } else {
                if (it.contains("\n环境过暗，请打开闪光灯")) {
                    zxv.scanBoxView.tipText =
                            it.substring(0, it.indexOf("\n环境过暗，请打开闪光灯"))
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 1894,
                        arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityCreated(savedInstanceState)
        // Runs after super, when the inflated view exists for the zxv and button getters.
        initViewsAndEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(arrayOf<Any?>(requestCode, resultCode, data), this, changeQuickRedirect, false, 1897,
                        arrayOf(Integer.TYPE, Integer.TYPE, Intent::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        // Every request is forwarded so the picker can pick out its own chooser results and call
        // the callback registered in onClick.
        imagePicker.onActivityResult(this, requestCode, resultCode, data)
    }

    private fun initViewsAndEvents() {

        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 1902,
                        arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }

        // Cropping is off, so the picked image is decoded as it is.
        imagePicker = ImagePicker().apply {

            apply {
                setTitle("选择图片")
                setCropImage(false)
            }
        }

        zxv.setDelegate(this)
        // One listener serves all three buttons, and onClick tells them apart by view id.
        listOf(tvAlbum, tvOpenLight, tvCloseLight).forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any>(v), this, changeQuickRedirect, false, 1892,
                        arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        when (v.id) {
            R.id.tvAlbum -> {
                imagePicker.startChooser(this, object : ImagePicker.Callback() {
                    override fun onPickImage(uri: Uri?) {
                        if (PatchProxy.proxy(arrayOf<Any?>(uri), this, changeQuickRedirect, false, 1906,
                                        arrayOf(Uri::class.java), Void.TYPE).isSupported) {
                            return
                        }

                        // A null uri, meaning nothing was picked, does nothing; otherwise the
                        // uri's file path goes to the decoder.
                        uri?.let {
                            // decode the picked image in the background
                            val scanView = zxv!!
                            scanView.decodeQRCode(it.path)
                        }
                    }
                })
            }
            R.id.tvCloseLight -> {
                // The open button hides itself when tapped and reappears here, so the pair acts as
                // an on/off toggle.
                tvOpenLight.visibility = View.VISIBLE
                // turn the torch off while previewing
                zxv.closeFlashlight()
            }
            R.id.tvOpenLight -> {
                v.visibility = View.GONE
                zxv.openFlashlight()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {


        // When the redirect reports the call as handled, its result replaces the inflated view.
        val patch = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this,
                changeQuickRedirect, false, 1893,
                arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java),
                View::class.java)

        if (patch.isSupported) {
            return patch.result as View?
        } else {

            // attachToRoot is false because the fragment manager itself adds the returned view to
            // the container.
            return layoutInflater.inflate(R.layout.fragement_qrcode_scan, container, false)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (PatchProxy.proxy(arrayOf<Any>(requestCode, permissions, grantResults), this, changeQuickRedirect, false, 1898,
                        arrayOf(Integer.TYPE, Array<String>::class.java, IntArray::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets the picker act on the answers to permission requests it made.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onStart() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 1895,
                        arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }

        super.onStart()
        // Paired with stopCamera in onStop, so the camera is held only while the fragment is
        // started.
        zxv.startCamera()
        // start scanning and show the scan box
        zxv.startSpotAndShowRect()
    }

    override fun onStop() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 1896,
                        arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        // stop scanning, hide the scan box and release the camera
        zxv.stopCamera()
        super.onStop()
    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
