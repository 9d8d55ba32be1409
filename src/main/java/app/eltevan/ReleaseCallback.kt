/*
 * Handles the publish reply by toasting the server message. On code 1 it posts two RxBus events,
 * then closes the screen through a back press.
 */
package app.eltevan

import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.eltevan.EltevanAddFragment
import app.net.BaseObserver
import app.rxbus.RxBus

class ReleaseCallback(private val fragment: EltevanAddFragment) : BaseObserver<Any>() {
    override fun onResult(t: Any) {
        t as BaseJson<*>
        if (fragment.context==null) return
        fragment.context?.let { fragment.toast(it, t.msg) }
        if (t.code==1){
            RxBus.getInstance().post("global_releaseEltevan")
            RxBus.getInstance().post("fun_popBackStack|1")
            fragment.activity?.onBackPressed()
        }
    }
}
