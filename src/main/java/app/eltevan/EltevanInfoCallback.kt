/*
 * Stores the activity filter data from a successful response (code 1) on the fragment. It then
 * increments extraIndex, a counter it shares with MechanismInfoCallback, and shows the sort picker
 * once that counter exceeds 1.
 */
package app.eltevan

import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.EltevanInfo
import com.telnevel.yonglian.module.main.eltevan.EltevanFragment
import app.net.BaseObserver

class EltevanInfoCallback(val fragment: EltevanFragment): BaseObserver<BaseJson<*>>() {
  override fun onNext(jsonEntity: BaseJson<*>) {
    if (fragment.context == null) return
    if (jsonEntity.code == 1) {
      val eltevanInfo = (jsonEntity.data) as EltevanInfo? ?: return
      fragment.eltevanInfo = eltevanInfo
      // Continue once both filter data requests have returned
      if (++fragment.extraIndex > 1) {
        fragment.showSortPicker()
      }
    }
  }
}
