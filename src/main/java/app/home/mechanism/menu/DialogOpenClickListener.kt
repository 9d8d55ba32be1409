/*
 * Opens the supplied AlertDialog on every click of its view.
 */
package app.home.mechanism.menu

import android.app.AlertDialog
import android.view.View

class DialogOpenClickListener(private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.show()
    }
}
