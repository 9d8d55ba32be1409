// Stand-in for CheckVersionLib's UIData (update checker, not served): what the update dialog shows ("title", "content") and where the apk is ("download_url").
package com.allenliu.versionchecklib.v2.builder;

import android.os.Bundle;

public class UIData {
    private final Bundle versionBundle = new Bundle();

    public Bundle getVersionBundle() {
        return versionBundle;
    }
}
