/*
 * Stand-in for Tencent IMSDK's QLog (Tencent IM can't be had here): logs to android.util.Log.
 */
package com.tencent.imsdk.log;

import android.util.Log;

public class QLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
