/*
 * Click listener that only dismisses the PopupWindow it was given.
 */
package app.main

import android.view.View
import android.widget.PopupWindow

class DismissPopupClickListener(val dialog: PopupWindow) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
