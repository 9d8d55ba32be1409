// Stand-in for Umeng common SDK's UMConfigure (analytics host, not served): set-up only; nothing is sent from this machine.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    /**
     * Empty here; Umeng's init starts its SDK.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
