/*
 * Turns a click into a back press on the activity hosting the given NewspapersFragment. A detached
 * fragment has no activity, so in that case the click does nothing.
 */
package app.news.adapter

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.newspaper.NewspapersFragment

class BackClickListener(private val fragment: NewspapersFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 2893, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) return
        fragment.activity?.onBackPressed() }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
