/*
 * Forwards a click to the host activity's back handling; does nothing once the fragment is
 * detached.
 */
package app.news.detail.handlers

import android.view.View
import com.telnevel.yonglian.module.main.home.news.NewsFragment

class BackClickListener(private val fragment: NewsFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}
