/*
 * Hiding uses GONE rather than INVISIBLE, so the view gives up its layout space.
 */
package app.binding

import android.view.View

/**
 * 描述:view工具类
 */
class ViewUtils {
    companion object {
        @JvmStatic
        fun setVisible(view: View, visible: Boolean) {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
