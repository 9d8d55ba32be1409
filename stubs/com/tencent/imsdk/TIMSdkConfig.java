// Stand-in for Tencent IMSDK's TIMSdkConfig (legacy TIM API): the app id the kit is set up with.
package com.tencent.imsdk;

public class TIMSdkConfig {
    private final int sdkAppId;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }
}
