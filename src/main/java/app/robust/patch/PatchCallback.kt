/*
 * Receives status callbacks from the Robust hot-patch library as patches are fetched, listed and
 * applied, and as it reports log lines and exceptions, and writes each one to Timber. Every method
 * first packs its arguments into an Object array and hands them to PatchProxy.proxy along with the
 * shared static changeQuickRedirect. When the call returns isSupported, a loaded patch has taken
 * over the method and the local logging is skipped. The class only observes and never changes
 * patch state.
 */
package app.robust.patch

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.Patch
import com.meituan.robust.PatchProxy
import com.meituan.robust.RobustCallBack
import timber.log.Timber

class PatchCallback : RobustCallBack {

    companion object {
        /**
         * Shared by every instance; while it is null, PatchProxy has nothing to redirect to, so
         * each method runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onPatchFetched(result: Boolean, isNet: Boolean, patch: Patch) {
        // The booleans go into the argument array as the bytes 1 or 0, beside the array of
        // declared parameter types.
        if (PatchProxy.proxy(arrayOf<Any?>((if (result) 1 else 0).toByte(), (if (isNet) 1 else 0).toByte(), patch), this, changeQuickRedirect, false, 5567, arrayOf(Boolean::class.java, java.lang.Boolean.TYPE, Patch::class.java), Void.TYPE).isSupported) {
            return
        }
        Timber.d("Nothing onPatchFetched result:" + result + "\nisNet:" + isNet + "\npatch:" + patch.name)
    }

    override fun onPatchApplied(result: Boolean, patch: Patch?) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (result) 1 else 0).toByte(), patch), this, changeQuickRedirect, false, 5565, arrayOf(Boolean::class.java, Patch::class.java), Void.TYPE).isSupported) {
            return
        }
        Timber.d("Nothing onPatchApplied result:" + result + "\npatch:" + patch!!.name)
    }

    override fun onPatchListFetched(result: Boolean, isNet: Boolean, patches: List<Patch>) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (result) 1 else 0).toByte(), (if (isNet) 1 else 0).toByte(), patches), this, changeQuickRedirect, false, 5566, arrayOf(Boolean::class.java, java.lang.Boolean.TYPE, List::class.java), Void.TYPE).isSupported) {
            return
        }
        Timber.d("Nothing onPatchListFetched result:" + result + "\nisNet:" + isNet + "\npatches:" + patches)
    }

    override fun exceptionNotify(throwable: Throwable?, where: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(throwable, where), this, changeQuickRedirect, false, 5569, arrayOf(Throwable::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only exceptions are logged at error level, with where as the message; every other
        // callback logs at debug level.
        Timber.e(throwable, where)
    }

    override fun logNotify(log: String, where: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(log, where), this, changeQuickRedirect, false, 5568, arrayOf(String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        Timber.d("Nothing logNotify log:" + log + "\nwhere:" + where)
    }
}
