/*
 * On click, rebuilds the popup ad as a HomeAD so that MainActivity.handleHomeAd applies the same
 * jump, login and header handling as for home ads, then closes the popup.
 */
package app.main

import android.view.View
import android.widget.PopupWindow
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.PopAD
import com.telnevel.yonglian.module.main.MainActivity

class PopAdClickListener(
    val ad: PopAD,
    val activity: MainActivity,
    val dialog: PopupWindow,
    list: List<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The popup image is passed for both image arguments, and the two numeric arguments are
        // fixed at 0.
        MainActivity.handleHomeAd(
            activity,
            HomeAD(
                0,
                ad.image,
                ad.image,
                ad.title,
                ad.app_view,
                ad.is_need_header,
                ad.is_need_login,
                0,
                ad.jump_href,
                ad.jump_href_share,
                ad.jump_type,
                ad.view_id
            )
        )
        // Dismissal follows the jump handling, so the popup stays open if handleHomeAd throws.
        dialog.dismiss()
    }
}
