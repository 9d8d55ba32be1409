/*
 * Closes the given popup window when its bound view, the cancel entry of the detail popup, is
 * clicked.
 */
package app.news.detail.handlers

import android.view.View
import android.widget.PopupWindow
import com.telnevel.yonglian.base.BaseJson

class PopupDismissClickListener(
    private val popupWindow: PopupWindow,
    private val presenter: NewsDetailCallback,
    json: BaseJson<*>
) : View.OnClickListener {

    override fun onClick(view: View) {
        popupWindow.dismiss()
    }
}
