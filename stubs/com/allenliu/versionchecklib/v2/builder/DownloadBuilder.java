// Stand-in for CheckVersionLib's DownloadBuilder (update checker, not served): one update: its dialog data and where and how the apk is fetched.
package com.allenliu.versionchecklib.v2.builder;

import android.os.Bundle;

import com.allenliu.versionchecklib.callback.OnCancelListener;

public class DownloadBuilder {
    private final UIData uiData;
    public String downloadAPKPath;
    public String apkName;
    public boolean isSilentDownload;
    public boolean isForceRedownload;
    public OnCancelListener onCancelListener;
    public NotificationBuilder notificationBuilder = new NotificationBuilder();

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public Bundle getVersionBundle() {
        return uiData.getVersionBundle();
    }
}
