// Stand-in for Tencent IMSDK's TIMOfflinePushSettings (legacy TIM API): no offline push reaches this machine, so the settings change nothing.
package com.tencent.imsdk;

import android.net.Uri;

public class TIMOfflinePushSettings {
    public void setEnabled(boolean enabled) {
    }

    public void setC2cMsgRemindSound(Uri sound) {
    }

    public void setGroupMsgRemindSound(Uri sound) {
    }

    public void setVideoSound(Uri sound) {
    }
}
