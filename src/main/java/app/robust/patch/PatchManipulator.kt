/*
 * Tells the Robust patch loader where to find patches and how to prepare them. fetchPatchList
 * describes a single patch file in the app's external files directory, and ensurePatchExist
 * accepts it without checking. verifyPatch copies that file into the cache directory and records
 * the copy as tempPath. Each override first lets PatchProxy.proxy pass the call to a loaded patch
 * through the shared changeQuickRedirect, and returns that result when isSupported is set.
 */
package app.robust.patch

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.Patch
import com.meituan.robust.PatchManipulate
import com.meituan.robust.PatchProxy
import com.meituan.robust.RobustApkHashUtils
import java.io.File
import timber.log.Timber
import org.apache.commons.io.FileUtils

class PatchManipulator : PatchManipulate() {

    override fun fetchPatchList(context: Context): List<Patch>? {
        val proxy = PatchProxy.proxy(arrayOf(context), this, changeQuickRedirect, false, 5570, arrayOf(Context::class.java), List::class.java)
        if (proxy.isSupported)
            // Unchecked cast: a redirected implementation must return a List of Patch.
            return proxy.result as List<Patch>

        Timber.d("Nothing robustApkHash :" + RobustApkHashUtils.readRobustApkHash(context))
        val patch1 = Patch()
        patch1.name = "patch"
        // Resolves to <external files dir>/patch; only this one fixed file name is ever offered,
        // and nothing is downloaded here.
        patch1.localPath = context.getExternalFilesDir(null)!!.absolutePath + File.separator + "patch"
        //notice 如果有包名修改，这里要同步更改哦
        patch1.patchesInfoImplClassFullName = "com.telnevel.yonglian.util.patch.PatchesInfoImpl"
        return listOf(patch1)
    }

    override fun ensurePatchExist(patch: Patch?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(patch), this, changeQuickRedirect, false, 5571, arrayOf(Patch::class.java), java.lang.Boolean.TYPE)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        Timber.d("Nothing ensurePatchExist")
        // Always reports the patch as present, even when no file exists at localPath.
        return true
    }

    override fun verifyPatch(context: Context, patch: Patch): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(context, patch), this, changeQuickRedirect, false, 5572, arrayOf(Context::class.java, Patch::class.java), java.lang.Boolean.TYPE)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }

        Timber.d("Nothing verifyPatch\n" + patch.localPath + "\n" + patch.tempPath)

        //把文件拷贝到其他目录去
        patch.tempPath = context.cacheDir.path + File.separator + "patch"
        try {
            FileUtils.copyFile(File(patch.localPath), File(patch.tempPath))
        } catch (e: Exception) {
            // A failed copy, for example when no file exists at localPath, is only logged, and the
            // method still returns true below.
            Timber.e(e)
        }

        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
