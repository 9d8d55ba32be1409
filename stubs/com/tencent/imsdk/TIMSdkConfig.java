// Stand-in for Tencent IMSDK's TIMSdkConfig (legacy TIM API): the app id; no IM service is reached from this machine, so it is not used.
package com.tencent.imsdk;

public class TIMSdkConfig {
    public TIMSdkConfig(int sdkAppId) {
    }
}
