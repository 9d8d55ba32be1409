/*
 * Builds a category picker dialog from a category-list response and stores it in the fragment's
 * postDialog field. The dialog is built only when the fragment still has a context, the response
 * code is 1 and the data is a non-empty JSON array. Each category becomes a centered text row in
 * ll_parent with a CategoryItemClickListener, and the close icon gets a
 * CategoryDialogCloseListener. Both listeners hold this callback and reach the dialog through
 * fragment.postDialog only when clicked.
 */
package app.slide.listener

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.JsonArray
import com.just.agentweb.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.slide.SlideOtherFragment
import app.net.BaseObserver

/**
 * 分类对话框的数据回调
 */
class CategoryDialogCallback(val fragment: SlideOtherFragment) : BaseObserver<Any>() {

    /**
     * 结果回调
     */
    override fun onNext(o: Any) {
        val baseJson = o as BaseJson<*>
        if (fragment.context != null) {
            if (baseJson.code == 1 && baseJson.data != null) {
                if ((baseJson.data as JsonArray).size() > 0) {
                    // Each qualifying response replaces the stored dialog, so the listeners
                    // dismiss whichever dialog the field holds at click time.
                    fragment.postDialog = Dialog(fragment.context!!, 2131886326)
                    fragment.postDialog?.setContentView(2131493005)
                    val llParent = fragment.postDialog?.findViewById<LinearLayout>(R.id.ll_parent)
                    (baseJson.data as JsonArray).forEach {
                        val tv = TextView(fragment.context)
                        tv.layoutParams =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        val padding = fragment.resources.getDimensionPixelOffset(2131165267)
                        // The dimension is multiplied by 10 on every side; for example, a 2 px
                        // offset gives 20 px of padding.
                        tv.setPadding(padding * 10, padding * 10, padding * 10, padding * 10)
                        tv.gravity = Gravity.CENTER
                        tv.setBackgroundResource(R.color.white)
                        tv.text = it.asJsonObject["category_name"].asString
                        tv.setOnClickListener(CategoryItemClickListener(it, this, llParent))
                        llParent?.addView(tv)
                    }
                    fragment.postDialog?.findViewById<View>(R.id.iv_close)?.setOnClickListener(CategoryDialogCloseListener(this))
                    fragment.postDialog?.setCanceledOnTouchOutside(true)
                }
            }
        }
    }

}
