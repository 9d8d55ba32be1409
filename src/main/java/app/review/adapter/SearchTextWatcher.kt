/*
 * Clears the shown search results on every change to the query text, so old results never sit
 * under a new query.
 */
package app.review.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.news.detail.handlers.NewsAdapter
import com.telnevel.yonglian.module.main.other.SearchFragment

class SearchTextWatcher(private val fragment: SearchFragment,
                        private val adapter: NewsAdapter?,
                        private val viewAdapter: GraphicAdapter?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Search type 4 lists news through NewsAdapter; every other type lists posts through
        // GraphicAdapter, so only the adapter matching the current type may be null-free.
        if (fragment.searchType == 4) {
            fragment.newsList.clear()
            adapter!!.notifyDataSetChanged()
        } else {
            fragment.posts.clear()
            viewAdapter!!.notifyDataSetChanged()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
