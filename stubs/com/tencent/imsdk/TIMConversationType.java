// Stand-in for Tencent IMSDK's TIMConversationType (legacy TIM API): conversations here are one-to-one.
package com.tencent.imsdk;

public enum TIMConversationType {
    /**
     * Only C2C here; the SDK also has Group and System.
     */
    C2C
}
