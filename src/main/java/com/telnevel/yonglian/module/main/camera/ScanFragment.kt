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

import i.a.a.a.d
import i.a.a.a.f_2
import i.a.a.a.g_2

import pay.model.l_2
import j.l.a.a.a

import kotlinx.android.synthetic.main.fragement_qrcode_scan.*

class ScanFragment : BaseFragment(), g_2.b, View.OnClickListener {

    private lateinit var imagePicker: a

    override fun onDestroyView() {
        // Each method first asks PatchProxy whether a patch handles this call by its fixed index.
        // When one does, the original body is skipped entirely.
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 1905,
                        arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        super.onDestroyView()
    }

    override fun a() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 1901,
                        arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        context?.toast("打开相机出错")
    }

    override fun b(result: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(result), this, changeQuickRedirect, false, 1900,
                        arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // The cast is unchecked against null, so a fragment detached from its activity fails here
        // rather than skipping the vibration.
        val vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(300)
        if (!TextUtils.isEmpty(result)) {
            // A non-empty result ends the host activity with RESULT_OK and the text under the
            // "SCAN_RESULT" extra.
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", result))
            activity?.finish()
        } else {
            context?.toast("图片识别失败")
            // scan again
            zxv.e = true
            zxv.i()
            zxv.h()
        }
    }

    override fun c(isDark: Boolean) {

        if (PatchProxy.proxy(arrayOf<Any>(isDark), this, changeQuickRedirect, false, 1899,
                        arrayOf(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }

        // A null tip text is left untouched. The dark-scene hint is appended at most once, because
        // the contains check blocks a second copy.
        zxv.scanBoxView.tipText?.let {
            if (isDark) {
                if (!it.contains("\n环境过暗，请打开闪光灯")) {
                    zxv.scanBoxView.tipText = "$it\n环境过暗，请打开闪光灯"
                }
            } else {
                if (it.contains("\n环境过暗，请打开闪光灯")) {
                    // The tip text is cut at the start of the hint, so anything after it is
                    // dropped along with it.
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
        initViewsAndEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(arrayOf<Any?>(requestCode, resultCode, data), this, changeQuickRedirect, false, 1897,
                        arrayOf(Integer.TYPE, Integer.TYPE, Intent::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the picker, which decides whether the request code is its
        // own.
        imagePicker.d(this, requestCode, resultCode, data)
    }

    private fun initViewsAndEvents() {

        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 1902,
                        arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }

        imagePicker = j.l.a.a.a().apply {

            apply {
                c_3 = "选择图片"
                b = false
            }
        }

        zxv.setDelegate(this)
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
                imagePicker.a_4 = object : a.a_2 {
                    override fun d(uri: Uri?) {
                        if (PatchProxy.proxy(arrayOf<Any?>(uri), this, changeQuickRedirect, false, 1906,
                                        arrayOf(Uri::class.java), Void.TYPE).isSupported) {
                            return
                        }

                        uri?.let {
                            // decode the picked image in the background
                            val scanView = zxv!!
                            val task = d(it.path, scanView)
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                            // The running task is stored on the scan view so onStop can cancel it
                            // if the fragment stops before decoding ends.
                            scanView.f = task
                        }
                    }
                }
                // gallery pickers, falling back to ACTION_PICK handlers, offered in a chooser
                val context: Context = activity!!
                val packageManager = context.packageManager
                // An empty GET_CONTENT result falls back to ACTION_PICK handlers; if both are
                // empty the chooser wraps a bare Intent with no extra entries.
                var intents = l_2.z(packageManager, Intent.ACTION_GET_CONTENT, false)
                if (intents.size == 0) {
                    intents = l_2.z(packageManager, Intent.ACTION_PICK, false)
                }
                val target: Intent
                if (intents.isEmpty()) {
                    target = Intent()
                } else {
                    // The last handler becomes the chooser's target and is removed from the list
                    // so it is not offered twice through EXTRA_INITIAL_INTENTS.
                    target = intents[intents.size - 1]
                    intents.removeAt(intents.size - 1)
                }
                val chooser = Intent.createChooser(target, imagePicker.a(context))
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
                // Request code 200 is routed back through onActivityResult into imagePicker.d,
                // which delivers the picked Uri to the callback set above.
                startActivityForResult(chooser, 200)
            }
            R.id.tvCloseLight -> {
                tvOpenLight.visibility = View.VISIBLE
                // turn the torch off while previewing
                val preview = zxv.b
                if (preview.b()) {
                    preview.f.a(preview.a, false)
                }
            }
            R.id.tvOpenLight -> {
                v.visibility = View.GONE
                // The torch is posted with no delay when b.e() is true, otherwise after 500 ms.
                with(zxv) { postDelayed(f_2(zxv), if (b.e()) 0 else 500) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {


        val patch = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this,
                changeQuickRedirect, false, 1893,
                arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java),
                View::class.java)

        if (patch.isSupported) {
            // When a patch handles this call, its result is returned as the view instead of
            // inflating the layout.
            return patch.result as View?
        } else {

            return layoutInflater.inflate(R.layout.fragement_qrcode_scan, container, false)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (PatchProxy.proxy(arrayOf<Any>(requestCode, permissions, grantResults), this, changeQuickRedirect, false, 1898,
                        arrayOf(Integer.TYPE, Array<String>::class.java, IntArray::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded the same way, since the picker may ask for storage
        // access before it opens.
        imagePicker.f(this, requestCode, permissions, grantResults)
    }

    override fun onStart() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 1895,
                        arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }

        super.onStart()
        // i() is called once before e is set to true and once after, and h() runs only after both.
        zxv.i()
        // start scanning and show the scan box
        zxv.e = true
        zxv.i()
        zxv.h()
        zxv.c?.visibility = View.VISIBLE
    }

    override fun onStop() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 1896,
                        arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        // stop scanning, hide the scan box and release the camera
        with(zxv!!) {
            try {
                e = false
                val task = f
                if (task != null) {
                    // A finished task is not cancelled, but the reference is cleared either way so
                    // no stale task stays attached.
                    if (task.status != AsyncTask.Status.FINISHED) {
                        task.cancel(true)
                    }
                    f = null
                }
                val camera = a_4
                if (camera != null) {
                    try {
                        // A failure to clear the preview callback is logged and skipped, so the
                        // camera is still released below.
                        camera.setOneShotPreviewCallback(null)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                c?.visibility = View.GONE
                // The preview is detached from the camera before release, and a_4 is nulled so a
                // second stop does not release it again.
                if (a_4 != null) {
                    b.h()
                    b.setCamera(null)
                    a_4.release()
                    a_4 = null
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
        super.onStop()
    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
