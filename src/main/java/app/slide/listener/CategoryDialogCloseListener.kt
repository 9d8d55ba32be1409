/*
 * Closes the dialog held in the callback fragment's postDialog field when clicked.
 */
package app.slide.listener

import android.view.View

/**
 * 分类对话框关闭按钮点击监听器
 */
class CategoryDialogCloseListener(val owner: CategoryDialogCallback) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.fragment.postDialog?.dismiss()
    }
}
