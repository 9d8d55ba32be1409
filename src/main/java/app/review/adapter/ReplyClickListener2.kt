/*
 * Opens the reply screen for a tapped review, sending the whole review serialized as JSON in a
 * "goto_reply|" RxBus message.
 */
package app.review.adapter

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.ReviewBinding
import com.google.gson.Gson

class ReplyClickListener2(private val owner: ReviewAdapter,
                          private val binding: ReviewBinding?) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!owner.allowClick()) return
        RxBus.getInstance().post("goto_reply|" + Gson().toJson(binding!!.review))
    }
}
