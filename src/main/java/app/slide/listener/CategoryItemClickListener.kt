/*
 * Handles a tap on one category row by dismissing the category dialog and then posting the row's
 * id to RxBus, e.g. id 7 gives "goto_littleSubmission|7".
 */
package app.slide.listener

import android.view.View
import android.widget.LinearLayout
import com.google.gson.JsonElement
import app.rxbus.RxBus

/**
 * 某个分类的点击监听器
 */
class CategoryItemClickListener(
    private val it: JsonElement,
    private val owner: CategoryDialogCallback,
    llParent: LinearLayout?
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        owner.fragment.postDialog?.dismiss()
        //选择了某个分类，提交软文
        RxBus.getInstance().post("goto_littleSubmission|" + it.asJsonObject["id"].asInt)
    }
}
