/*
 * A single shared listener that posts the goto_littleUpdate event on RxBus, whichever view was
 * clicked.
 */
package app.home.newspaper.little.callback

import android.view.View
import app.rxbus.RxBus

internal object UpdateClickListener: View.OnClickListener {

    override fun onClick(view: View?) {
        RxBus.getInstance().post("goto_littleUpdate")
    }
}
