// Stand-in for Tencent IMSDK's TIMCustomElem (legacy TIM API): an element carrying the sender's own bytes (the app's JSON cards).
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];

    public TIMElemType getType() {
        return TIMElemType.Custom;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
