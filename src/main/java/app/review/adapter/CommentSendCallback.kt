/*
 * Handles the server reply after sending a message; on code 1 it clears the reply target (replyID
 * -1, empty userName), restores the input's default hint and keyword, then reloads comments from
 * page 1.
 */
package app.review.adapter

import app.net.BaseObserver
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.other.CommentFragment

class CommentSendCallback(private val fragment: CommentFragment) : BaseObserver<BaseJson<*>>() {
    override fun onNext(baseJson: BaseJson<*>) {
        if (fragment.getContext() != null) {
            fragment.getContext()?.let { fragment.toast(it, baseJson.msg) }
            if (baseJson.code == 1) {
                fragment.adapter1.replyID = -1
                fragment.adapter1.userName = ""
                fragment.binding.searchInput.setHint(fragment.getString(R.string.leavemessage))
                fragment.binding.setKeyword("")
                fragment.page = 1
                fragment.loadComments()
            }
        }
    }
}
