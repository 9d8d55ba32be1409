/*
 * On a long press in the WebView, it asks whether to save the pressed image. A confirm button
 * passes the hit-test result and the dialog to WebActivity.showImageLongPressDialog.
 */
package app.main

import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import com.telnevel.yonglian.module.main.WebActivity

internal class ImageLongClickListener(private val activity: WebActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val webView = v as WebView?
        if (webView != null) {
            val result = webView.hitTestResult
            // Only a plain image qualifies, or an image link whose extra is non-empty and contains
            // "http"; anything else returns false so the default long-press handling runs.
            if (result.type != WebView.HitTestResult.IMAGE_TYPE && (result.type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE || TextUtils.isEmpty(
                    result.extra
                ) || !result.extra!!.contains("http"))
            ) {
                return false
            }

            AlertDialog.Builder(activity)
                .setTitle("是否保存图片") //设置对话框的标题
                .setPositiveButton("确定") { dialog, which -> WebActivity.showImageLongPressDialog(activity, result, dialog) }
                .setNegativeButton(
                    "取消", null
                ).create().show()

            // Consuming the long press keeps the default handling from also running.
            return true
        }
        return false
    }
}
