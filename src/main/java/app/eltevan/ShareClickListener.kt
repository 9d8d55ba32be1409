/*
 * Handles the share option of a popup on the detail fragment. It closes the popup, then passes the
 * activity's title, description, share URL and image to ShareHelper.share. The nested listener
 * receives the share platform's result. Only completion calls loadStatus on the detail fragment;
 * errors and cancels do nothing after their patch check. Each class keeps its own
 * changeQuickRedirect slot.
 */
package app.eltevan

import android.view.View
import android.widget.PopupWindow
import app.image.file.ShareHelper
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Eltevan
import com.telnevel.yonglian.module.main.eltevan.EltevanDetailFragment

class ShareClickListener(@JvmField val popupWindow: PopupWindow, @JvmField val holder: EltevanDetailFragment.DetailCallback, @JvmField val json: BaseJson<*>) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A patch may handle the click instead, in which case the popup stays open and nothing is
        // shared.
        if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 2018, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // The popup is closed before the share call, so it is gone whatever the share outcome.
        popupWindow.dismiss()
        // Casts json.data to Eltevan on each argument, so a response whose data is not a Eltevan
        // throws ClassCastException here; a detached fragment throws on context!!.
        ShareHelper.share(holder.owner.context!!, (json.data as Eltevan).activity_title, (json.data as Eltevan).description, (json.data as Eltevan).share_url, (json.data as Eltevan).activity_image, ShareResultListener(holder))
    }

    // Reloads the detail fragment once sharing has completed
    private class ShareResultListener(private val holder: EltevanDetailFragment.DetailCallback) : PlatformActionListener {
        /**
         * On success the owner fragment's status is reloaded; platform, i and map only go to the
         * patch check.
         */
        override fun onComplete(platform: Platform, i: Int, map: HashMap<String, Any>) {
            if (PatchProxy.proxy(arrayOf<Any?>(platform, i, map), this, changeQuickRedirect, false, 2019, arrayOf<Class<*>>(Platform::class.java, Integer.TYPE, HashMap::class.java), Void.TYPE).isSupported) {
                return
            }
            // holder.owner is the detail fragment passed in through the click listener, so the
            // reload targets the screen the share started from.
            EltevanDetailFragment.loadStatus(holder.owner)
        }

        /**
         * A failed share leaves the fragment as it was and shows nothing.
         */
        override fun onError(platform: Platform, i: Int, throwable: Throwable) {
            if (PatchProxy.proxy(arrayOf<Any?>(platform, i, throwable), this, changeQuickRedirect, false, 2021, arrayOf<Class<*>>(Platform::class.java, Integer.TYPE, Throwable::class.java), Void.TYPE).isSupported) {
                return
            }
        }

        /**
         * A cancelled share also leaves the fragment unchanged.
         */
        override fun onCancel(platform: Platform, i: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(platform, i), this, changeQuickRedirect, false, 2020, arrayOf<Class<*>>(Platform::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
        }

        /**
         * This slot is separate from the outer class's, so the nested listener is patched on its
         * own.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Static patch slot for the click handler.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
