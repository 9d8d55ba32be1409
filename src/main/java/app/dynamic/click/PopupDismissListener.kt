/*
 * Closes the fragment's more popup and then shows its confirm dialog; either step is skipped when
 * that object is null.
 */
package app.dynamic.click

import android.view.View
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment

class PopupDismissListener(private val owner: DynamicDetailFragment.Actions) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.fragment.morePopup?.dismiss()
        owner.fragment.confirmDialog?.show()
    }
}
