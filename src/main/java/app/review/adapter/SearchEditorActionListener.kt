/*
 * Starts a fresh search when the keyboard's search key is pressed: hides the keyboard, resets to
 * page 1 and searches.
 */
package app.review.adapter

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.telnevel.yonglian.module.main.other.SearchFragment

class SearchEditorActionListener(private val fragment: SearchFragment)
    : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            fragment.hideKeyboard()
            fragment.page = 1
            fragment.search()
            return true
        }
        // Any other action returns false, so the text view's default handling still runs.
        return false
    }
}
