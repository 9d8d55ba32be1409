/*
 * Handles a tap on a newspaper row. Unless the adapter blocks clicks, it posts an RxBus string
 * event that either asks for sign-in or opens the newspaper's page together with its share data.
 */
package app.news.adapter

import android.text.TextUtils
import android.view.View
import app.ui.binding.NewspaperItemBinding
import app.common.AppConfig
import app.rxbus.RxBus
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.JumpHrefShare

class NewspaperShareClickListener(private val adapter: NewspaperAdapter,
                                  private val binding: NewspaperItemBinding) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 2876, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) return
        if (!adapter.allowClick())
            return
        // With no deviceId the user is sent to sign in and no page is opened.
        if (TextUtils.isEmpty(AppConfig.deviceId)) { RxBus.instance.post("goto_signIn") }
        else {
            val shareBean = JumpHrefShare(binding.newspaper!!.share_sub_title, binding.newspaper!!.image, 1,
                    binding.newspaper!!.share_title, binding.newspaper!!.jump_url)
            // binding.newspaper must already be bound or the !! throws. Its jump_url serves as
            // both the HomeAD link and the share target, and the HomeAD is sent as Gson JSON after
            // the goto_web| prefix.
            val bean = HomeAD(0, "", "", "", "", 1, 1, 0, binding.newspaper!!.jump_url, shareBean, 0, "0")
            RxBus.instance.post("goto_web|" + Gson().toJson(bean)) } }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
