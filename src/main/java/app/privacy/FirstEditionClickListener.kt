/*
 * Selects edition 1 by writing 1 into the shared IntRef that ConfirmClickListener later reads. It
 * pads only iv01 by index on both sides and shows the matching confirm button image.
 */
package app.privacy

import android.view.View
import android.widget.ImageView
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.launcher.LauncherActivity
import kotlin.jvm.internal.Ref

class FirstEditionClickListener(private val activity: LauncherActivity, private val state: Ref.IntRef, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        state.element = 1
        activity.findViewById<View>(R.id.iv00).setPadding(0, 0, 0, 0)
        activity.findViewById<View>(R.id.iv01).setPadding(index, 0, index, 0)
        activity.findViewById<ImageView>(R.id.ivBtn).setImageResource(R.drawable.btn_confirm_sub)
    }
}
