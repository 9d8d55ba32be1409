// Stand-in for TUIKit's MessageInfo (Tencent IM UI kit, not served): a message as the chat shows it.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

public class MessageInfo {
    private final TIMMessage message;
    private final String fromUser;
    private final boolean self;

    public MessageInfo(TIMMessage message, String fromUser, boolean self) {
        this.message = message;
        this.fromUser = fromUser;
        this.self = self;
    }

    public TIMMessage getTIMMessage() {
        return message;
    }

    public String getFromUser() {
        return fromUser;
    }

    public boolean isSelf() {
        return self;
    }

    /** The text shown for the message in the chat and the conversation list. */
    public String getExtra() {
        TIMElem elem = message.getElement(0);
        return elem instanceof TIMTextElem ? ((TIMTextElem) elem).getText() : "[自定义消息]";
    }
}
