/*
 * A Runnable that, when run, hides the given ProgressBar by setting it GONE so it no longer takes
 * layout space, unless a patch takes over run through PatchProxy.
 */
package app.web.client

import android.view.View
import android.widget.ProgressBar
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class HideProgressTask(private val progressBar: ProgressBar) : Runnable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun run() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5663, arrayOf(), Void.TYPE).isSupported)
            return

        progressBar.visibility = View.GONE
    }
}
