// Stand-in for Umeng push's IUmengRegisterCallback (push host, not served): hears the device token.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
