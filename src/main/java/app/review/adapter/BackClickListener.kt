/*
 * Sends clicks on the attached view to the host activity's back handling for a
 * RecommendGroupFragment, unless PatchProxy reports that a patch has handled the click.
 */
package app.review.adapter

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.other.RecommendGroupFragment

class BackClickListener(private val fragment: RecommendGroupFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 4532, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // A detached fragment has no activity, so the safe call makes the click do nothing.
        fragment.activity?.onBackPressed()
    }

    companion object {

        /**
         * PatchProxy reads this field on every call and runs the normal body when no patch handles
         * the call.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
