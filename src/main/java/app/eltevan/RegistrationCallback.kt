/*
 * Fills EltevanRegistrationFragment.attrs from a successful, non-empty reply, marks required
 * attributes and asks the fragment to render them; other replies leave attrs untouched.
 */
package app.eltevan

import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.MultiEltevanAttr
import com.telnevel.yonglian.module.main.eltevan.EltevanRegistrationFragment
import app.net.BaseObserver

class RegistrationCallback(private val fragment: EltevanRegistrationFragment) : BaseObserver<Any>() {
    override fun onResult(t: Any) {
        t as BaseJson<*>
        if (fragment.context==null) return
        if(t.code==1&&t.data!=null&&(t.data as Collection<*>).isNotEmpty()){
            fragment.attrs.clear()
            fragment.attrs.addAll(t.data as Collection<MultiEltevanAttr>)
            // mark required attributes with an asterisk
            fragment.attrs.forEach {
                // Changes the fetched objects in place, so a name like "Phone" with is_must 1
                // becomes "Phone*".
                if (it.is_must==1)  it.diy_name+="*"
            }
            fragment.renderAttrs()
        }
    }
}
