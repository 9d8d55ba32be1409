/*
 * Starts a school search when the keyboard's search action fires, hiding the keyboard and
 * reloading from page 1.
 */
package app.home.newspaper.little.callback

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleSchoolFragment

class SchoolSearchListener(private val fragment: LittleSchoolFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.hideKeyboard()
            fragment.page = 1
            fragment.loadSchools()
            handled = true
        }
        // Returning false for any other action leaves it to the text view's default handling.
        return handled
    }
}
