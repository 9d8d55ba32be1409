/*
 * Applies a type chosen in the picker by casting the response data to a list of Type. It shows the
 * chosen entry's name in tvType and stores its id as the fragment's activityType, without
 * reloading any list.
 */
package app.eltevan

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Type

class TypeSelectListener(val callback: TypeListCallback,
                         val json: BaseJson<*>
): OnOptionsSelectListener {
  override fun onOptionsSelect(option1: Int, option2: Int, option3: Int, view: View?) {
    callback.fragment.binding.tvType.text = ((json.data as List<Type>)[option1].name)
    callback.fragment.activityType = ((json.data as List<Type>)[option1].id)
  }
}
