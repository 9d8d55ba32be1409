// Stand-in for TUIKit's TUIKitLog (Tencent IM UI kit, not served): writes to the Android log.
package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

public class TUIKitLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
