// Stand-in for Tencent IMSDK's TIMCallBack (legacy TIM API): the answer of a call that returns nothing.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
