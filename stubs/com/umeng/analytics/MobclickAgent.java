// Stand-in for Umeng analytics' MobclickAgent (analytics host, not served): page visits are not reported from this machine.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    /**
     * Empty here, unlike Umeng's agent, which starts session tracking.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
