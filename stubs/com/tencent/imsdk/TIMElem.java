// Stand-in for Tencent IMSDK's TIMElem (legacy TIM API): one element of a message.
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
