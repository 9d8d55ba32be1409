/*
 * Receives the result of a payment made through the unified pay listener for the web fragment. A
 * result code of "0000" calls the page's notify_url JavaScript and logs success. Any other code
 * shows the returned info as a toast.
 */
package app.slide.listener

import timber.log.Timber

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.chinaums.pppay.unify.UnifyPayListener
import com.telnevel.yonglian.module.main.home.slide.SlideWebFragment

/**
 * 微信支付回调监听器
 */
class WechatPayCallback(private val fragment: SlideWebFragment) : UnifyPayListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResult(resultCode: String?, resultInfo: String?) {
        if (PatchProxy.proxy(
                arrayOf(resultCode, resultInfo),
                this,
                changeQuickRedirect,
                false,
                3705,
                arrayOf(String::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null resultCode fails this comparison and takes the failure branch.
        if ("0000" == resultCode) {
            // If agentWeb or its JS entry is null, the call is skipped but success is still
            // logged.
            fragment.agentWeb?.jsAccessEntrace?.quickCallJs("notify_url")
            Timber.d("微信支付成功")
        } else {
            // When the fragment has no context, no toast is shown.
            fragment.context?.let { context -> fragment.toast(context, resultInfo!!) }
        }
    }
}
