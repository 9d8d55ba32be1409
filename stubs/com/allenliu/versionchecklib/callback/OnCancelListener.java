// Stand-in for CheckVersionLib's OnCancelListener (update checker, not served): told when the user turns the update down.
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}
