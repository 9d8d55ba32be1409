// Stand-in for Tencent IMSDK's TIMOfflinePushSettings (legacy TIM API): kept by TIMManager; no offline push reaches this machine.
package com.tencent.imsdk;

import android.net.Uri;

public class TIMOfflinePushSettings {
    private boolean enabled;
    private Uri c2cSound, groupSound, videoSound;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setC2cMsgRemindSound(Uri sound) {
        c2cSound = sound;
    }

    public void setGroupMsgRemindSound(Uri sound) {
        groupSound = sound;
    }

    public void setVideoSound(Uri sound) {
        videoSound = sound;
    }
}
