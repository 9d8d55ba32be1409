/*
 * Shows the wrapped AlertDialog on every click, whichever view fired it.
 */
package app.slide.listener

import android.app.AlertDialog
import android.view.View

class DialogShowClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.show()
    }
}
