/*
 * Handles the server reply after posting a comment: shows its message, and on code 1 clears the
 * input and reloads comments from page 1.
 */
package app.review.adapter

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.other.CommentFragment

class CommentPostCallback(private val fragment: CommentFragment) : BaseObserver<BaseJson<*>>() {
    override fun onNext(baseJson: BaseJson<*>) {
        // A fragment without a context gets neither the toast nor the reload.
        if (fragment.getContext() != null) {
            fragment.getContext()?.let {
                fragment.toast(it, baseJson.msg)
            }
            if (baseJson.code == 1) {
                fragment.binding.setKeyword("")
                fragment.page = 1
                fragment.loadComments()
            }
        }
    }
}
