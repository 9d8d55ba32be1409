// Stand-in for TUIKit's TUIKitConfigs (Tencent IM UI kit, not served): the kit on this machine needs none of these configs.
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.imsdk.TIMSdkConfig;

public class TUIKitConfigs {
    public TUIKitConfigs setSdkConfig(TIMSdkConfig config) {
        return this;
    }

    public TUIKitConfigs setCustomFaceConfig(CustomFaceConfig config) {
        return this;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig config) {
        return this;
    }
}
