// Stand-in for CheckVersionLib's NotificationBuilder (update checker, not served): the icon of the download's notification.
package com.allenliu.versionchecklib.v2.builder;

public class NotificationBuilder {
    public int icon;
}
