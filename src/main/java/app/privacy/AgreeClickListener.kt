/*
 * On agree, dismisses the policy dialog and stores isAppFirst as false.
 */
package app.privacy

import android.view.View

class AgreeClickListener(
    val config: PolicyConfigCallback
) : View.OnClickListener {
    override fun onClick(v: View?) {
        config.dialog.dismiss()
        config.activity.setSpf("isAppFirst", false)
    }

}
