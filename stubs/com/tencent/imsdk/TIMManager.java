// Stand-in for Tencent IMSDK's TIMManager (legacy TIM API; the served AAR needs native libraries): the user logged in on this machine; conversations are kept by TUIKit's ConversationManagerKit.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String loginUser;

    public static TIMManager getInstance() {
        return instance;
    }

    public String getLoginUser() {
        return loginUser;
    }

    /**
     * userSig is ignored and login always succeeds; the SDK checks the signature with the IM
     * service and can call onError.
     */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        loginUser = identifier;
        main.post(callBack::onSuccess);
    }

    public void logout(TIMCallBack callBack) {
        loginUser = null;
        if (callBack != null) {
            main.post(callBack::onSuccess);
        }
    }

    public boolean deleteConversation(TIMConversationType type, String peer) {
        return ConversationManagerKit.getInstance().deleteConversation(peer);
    }

    /** No offline push reaches this machine. */
    public void setOfflinePushSettings(TIMOfflinePushSettings settings) {
    }
}
