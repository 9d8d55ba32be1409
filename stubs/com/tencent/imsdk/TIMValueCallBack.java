// Stand-in for Tencent IMSDK's TIMValueCallBack (legacy TIM API): the answer of a call that returns a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
