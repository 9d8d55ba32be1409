package app.eltevan

import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.OptionsPickerView
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Type
import com.telnevel.yonglian.module.main.eltevan.EltevanAddFragment
import app.net.BaseObserver

/**
 * Fills the type picker on the add screen; a failed or empty response only shows the server
 * message.
 */
class TypeListCallback(val fragment: EltevanAddFragment) : BaseObserver<Any>() {
    override fun onResult(t: Any) {
        t as BaseJson<*>
        // The fragment may be detached when the response arrives; with no context nothing is
        // shown.
        if (fragment.context==null) return
        if (t.code==1&&t.data!=null&&(t.data as Collection<*>).isNotEmpty()){
            // The picker is stored in fragment.disposable and rebuilt for each response, so its
            // listener always matches the options it shows.
            run {
                // options picker, built from this response
                val options = PickerOptions(1)
                options.context = fragment.context
                options.optionsSelectListener = TypeSelectListener(this, t)
                fragment.disposable = OptionsPickerView(options)
            }
            val names = ArrayList<String>()
            // Picker rows follow the order of t.data, so a selected index maps back to the same
            // Type.
            for (type in t.data as Iterable<Type>) {
                names.add(type.name)
            }
            fragment.disposable?.setPicker(names)
        }else{
            fragment.context?.let { fragment.toast(it,t.msg) }
        }
    }
}
