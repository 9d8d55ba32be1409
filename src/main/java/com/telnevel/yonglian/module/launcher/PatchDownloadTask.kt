/*
 * Downloads a patch file on the thread that runs this task and, once the file exists on disk,
 * starts a PatchExecutor to apply it to the running app. PatchService builds the task with a URL,
 * a directory and a file name, then runs it on a new thread. The download listener's callbacks
 * decide what happens next: a patch is applied on success, and a failure is only logged. Every
 * method first checks the shared changeQuickRedirect hook, so an installed patch can replace its
 * body.
 */
package com.telnevel.yonglian.module.launcher

import android.text.TextUtils
import app.net.DownloadManager2
import app.robust.patch.PatchCallback
import app.robust.patch.PatchManipulator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchExecutor
import com.meituan.robust.PatchProxy
import timber.log.Timber
import java.io.File

class PatchDownloadTask(url: String?, dir: String, fileName: String, service: PatchService) :
    Runnable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val url = url

    private val dir = dir

    private val fileName = fileName

    private val service = service

    override fun run() {
        // When a patch redirect is installed and reports this method as supported, the patched
        // code has already run, so the original body is skipped.
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 1641, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        val manager = DownloadManager2.newInstance()
        // With no manager or a null or empty url, the task ends silently: no listener callback
        // fires and nothing is logged.
        if (manager == null || TextUtils.isEmpty(url)) {
            return
        }
        manager.downloadFile(
            url!!, dir, fileName,
            object : DownloadManager2.DownloadListener {
                override fun onSuccess(file: File?) {
                    if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf<Any?>(file), this, changeQuickRedirect, false, 1642, arrayOf<Class<*>>(File::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    Timber.d("Robust patch download success")
                    // A null file, or one that no longer exists, is ignored, so no executor
                    // starts.
                    if (file != null) {
                        if (file.exists()) {
                            // The executor starts only after the file is confirmed on disk, and it
                            // receives the base context of the service that launched the download.
                            PatchExecutor(
                                service.baseContext, PatchManipulator(), PatchCallback()
                            ).start()
                        }
                    }
                }
                override fun onProgress(progress: Int) {
                }
                // A failure is only logged at debug level and no retry is made, so trying again
                // takes a new intent to PatchService.
                override fun onFailure(e: Exception) {
                    if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf<Any?>(e), this, changeQuickRedirect, false, 1643, arrayOf<Class<*>>(Exception::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    Timber.d(e)
                }
            })
    }
}
