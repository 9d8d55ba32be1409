/*
 * Submits a report for the current dynamic. On click it closes the dialog, reads the text typed
 * into reportInput and calls RetrofitClient.service.report with 1, the fragment's dynamicId and
 * that text. The reply is observed on the Android main thread, where it is only shown as a toast.
 */
package app.dynamic.click

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment
import app.net.BaseObserver
import app.net.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers

class ReportSubmitListener(val fragment: DynamicDetailFragment,val dialog:Dialog,val reportInput:EditText):View.OnClickListener {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 2304, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // The dialog closes before the request is made, so it is gone whether or not the request
        // later succeeds.
        dialog.dismiss()
        val content = reportInput.text.toString()
        // dynamicId!! throws if the fragment has no id, and then no request is sent.
        RetrofitClient.service.report(1, fragment.dynamicId!!, content)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onResult(o: Any) {
                    if (PatchProxy.proxy(arrayOf(o), this, changeQuickRedirect, false, 2306, arrayOf<Class<*>?>(Any::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    val `object` = o as BaseJson<*>
                    if (PatchProxy.proxy(arrayOf(`object`), this, changeQuickRedirect, false, 2305, arrayOf(BaseJson::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // The toast shows only while the fragment is attached. The reply code is not
                    // checked, so any message the server returns is shown.
                    if (fragment.context != null) {
                        fragment.context?.let { fragment.toast(it, `object`.msg) }
                    }
                }
            })
    }
}
