/*
 * Keeps patch.jar in the app's external files directory in step with the server's hot-fix info.
 * When the server's app_version matches the running app, it downloads a patch through PatchService
 * if the patch version changed or the file is missing. When the versions differ, it deletes the
 * file and clears the stored patch name.
 */
package app.privacy

import android.content.Intent
import app.common.AppConfig
import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.HotFix
import com.telnevel.yonglian.module.launcher.LauncherActivity
import com.telnevel.yonglian.module.launcher.PatchService
import java.io.File

/**
 * 描述:每次判断文件是否存在
 */
class PatchUpdateCallback(private val activity: LauncherActivity) : BaseObserver<BaseJson<HotFix>>() {
    override fun onNext(t: BaseJson<HotFix>) {
        if (t.code == 1) {
            if (t.data != null) {
                val version = t.data!!.app_version
                //判断版本号
                if (version == AppConfig.appVersion) {
                    val key = "patchName"
                    val patchName = activity.getSpf(key, "") as String
                    val externalFilesDir = activity.getExternalFilesDir(null)
                    val file = File(externalFilesDir!!.path, "patch.jar")
                    //更新标识
                    if (t.data!!.patch_version != patchName) {
                        if (file.exists()) {
                            file.delete() //删除重新下载
                        }
                        activity.startService(Intent(activity, PatchService::class.java).putExtra("url", t.data!!.down_load_url))
                        activity.setSpf(key, t.data!!.patch_version)
                    } else {
                        //判断文件是否存在
                        if (!file.exists()) {
                            activity.startService(Intent(activity, PatchService::class.java).putExtra("url", t.data!!.down_load_url))
                            activity.setSpf(key, t.data!!.patch_version)
                        }
                    }
                } else {
                    val externalFilesDir = activity.getExternalFilesDir(null)
                    val file = File(externalFilesDir!!.path, "patch.jar")
                    if (file.exists()) {
                        file.delete()
                    }
                    activity.setSpf("patchName", "")
                }
            }
        }
    }
}
