package app.shop.listener

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.telnevel.yonglian.module.main.shop.ShopSearchFragment

/**
 * On the keyboard's search action, hides the keyboard and reloads products from page 1; any other
 * action is left to the default handling.
 */
class ShopSearchEditorActionListener(val fragment: ShopSearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.hideKeyboard()
            // Reset to 1 so a new search does not continue from a later page.
            fragment.page = 1

            fragment.loadProducts()

            // True marks the action as handled.
            true
        } else {
            // False lets the system handle other actions.
            false
        }
    }
}
