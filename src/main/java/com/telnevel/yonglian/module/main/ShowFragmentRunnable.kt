/*
 * Waits half a second on whatever thread runs it, then calls MainActivity.showFragment to display
 * the given fragment in the given activity.
 */
package com.telnevel.yonglian.module.main

import androidx.fragment.app.Fragment
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ShowFragmentRunnable(fragment: Fragment, activity: MainActivity) : Runnable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val fragment = fragment

    private val activity = activity

    override fun run() {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 1694, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Thread.sleep blocks the running thread for 500 ms, so running this on the main thread
        // would freeze the UI for that time.
        Thread.sleep(500)
        MainActivity.showFragment(activity, fragment)
    }
}
