// Stand-in for Tencent IMSDK's TIMElemType (legacy TIM API): the kinds of message element used here.
package com.tencent.imsdk;

public enum TIMElemType {
    /**
     * Only two kinds here; the SDK also has Image, Sound, Face and others.
     */
    Text, Custom
}
