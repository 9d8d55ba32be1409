// Stand-in for Tencent TUIKit (IM UI kit, not served): set-up and login, handed on to the IMSDK stand-in.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class TUIKit {
    private static final TUIKitConfigs configs = new TUIKitConfigs();

    public static TUIKitConfigs getConfigs() {
        return configs;
    }

    /** Nothing to start here: chats are kept in memory on this machine. */
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
    }

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        TIMManager.getInstance().login(userid, usersig, new TIMCallBack() {
            public void onError(int code, String desc) {
                callback.onError("TUIKit", code, desc);
            }

            public void onSuccess() {
                callback.onSuccess(null);
            }
        });
    }
}
