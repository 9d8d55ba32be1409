/*
 * Confirm handler for a dialog that calls requestStatus on the detail fragment whichever button
 * index it gets.
 */
package app.dynamic.click

import android.content.DialogInterface
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment

class DetailDialogConfirmListener(private val fragment: DynamicDetailFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        fragment.requestStatus()
    }
}
