/*
 * Stores the mechanism filter data from a successful response (code 1) on the fragment. It then
 * increments the extraIndex counter it shares with EltevanInfoCallback, and shows the sort picker
 * once that counter exceeds 1.
 */
package app.eltevan

import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.MechanismInfo
import com.telnevel.yonglian.module.main.eltevan.EltevanFragment
import app.net.BaseObserver

class MechanismInfoCallback(val fragment: EltevanFragment): BaseObserver<BaseJson<*>>() {
  override fun onNext(jsonEntity: BaseJson<*>) {
    if (fragment.context == null) return
    if (jsonEntity.code == 1) {
      val mechanismInfo = (jsonEntity.data) as MechanismInfo? ?: return
      fragment.mechanismInfo = mechanismInfo
      // Continue once both filter data requests have returned
      if (++fragment.extraIndex > 1) {
        fragment.showSortPicker()
      }
    }
  }
}
