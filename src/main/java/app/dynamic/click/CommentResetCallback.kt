/*
 * Handles the reply to sending a comment on the dynamic detail screen. It shows the reply message
 * as a toast. On code 1 it clears the comment adapter's reply target, restores the input hint,
 * empties the comment text and reloads comments. Every change is made on the fragment's own
 * adapter, binding and paging fields.
 */
package app.dynamic.click

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment
import app.net.BaseObserver

class CommentResetCallback(val fragment: DynamicDetailFragment) : BaseObserver<Any>() {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onResult(o: Any) {
        if (PatchProxy.proxy(arrayOf(o), this, changeQuickRedirect, false, 2310, arrayOf<Class<*>?>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        val `object` = o as BaseJson<*>
        if (PatchProxy.proxy(arrayOf(`object`), this, changeQuickRedirect, false, 2309, arrayOf(BaseJson::class.java), Void.TYPE).isSupported) {
            return
        }
        if (fragment.context != null) {
            fragment.context?.let { fragment.toast(it, `object`.msg) }
            if (`object`.code == 1) {
                // A replyID of -1 and an empty userName drop whatever reply target was chosen
                // before. The hint then returns to the plain comment string.
                DynamicDetailFragment.commentAdapterOf(fragment).replyID = -1
                DynamicDetailFragment.commentAdapterOf(fragment).userName = ""
                DynamicDetailFragment.getBindingOf(fragment).etComment.hint = fragment.getString(R.string.comment)
                DynamicDetailFragment.getBindingOf(fragment).setComment("")
                // Setting page back to 1 before requestComments makes the reload start from the
                // first page instead of continuing from the last page fetched.
                fragment.page = 1
                fragment.requestComments()
            }
        }
    }
}
