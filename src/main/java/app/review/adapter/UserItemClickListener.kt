/*
 * Posts goto_other| followed by the bound user's id on RxBus when a row is tapped and the adapter
 * allows it.
 */
package app.review.adapter

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.SearchUserItemBinding

class UserItemClickListener(private val adapter: SearchUserAdapter, private val binding: SearchUserItemBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!adapter.allowClick()) return
        val rxBus = RxBus.getInstance()
        val builder = StringBuilder("goto_other|")
        // With no bound user, the text null is appended, giving goto_other|null.
        rxBus.post(builder.append(binding.user?.user_id).toString())
    }
}
