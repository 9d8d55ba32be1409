/*
 * Receives an intent carrying a "url" extra and hands it to a PatchDownloadTask, which saves
 * "patch.jar" into the app's external files directory on a new thread.
 */
package com.telnevel.yonglian.module.launcher

import android.app.IntentService
import android.content.Intent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class PatchService : IntentService("PatchService") {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onHandleIntent(intent: Intent?) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf<Any?>(intent), this, changeQuickRedirect, false, 1640, arrayOf<Class<*>>(Intent::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null intent does nothing. A missing url extra still starts the task, which then
        // returns early because the url is empty.
        if (intent != null) {
            val url = intent.getStringExtra("url")
            val dir = getExternalFilesDir(null)!!.path
            val task = PatchDownloadTask(url, dir, "patch.jar", this)
            // The task runs on its own Thread rather than the IntentService worker, so
            // onHandleIntent returns at once and the service may stop before the download
            // finishes.
            Thread(task).start()
        }
    }
}
