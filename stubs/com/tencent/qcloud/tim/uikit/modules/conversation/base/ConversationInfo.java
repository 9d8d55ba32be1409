// Stand-in for TUIKit's ConversationInfo (Tencent IM UI kit, not served): a one-to-one conversation, its last message and unread count.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ConversationInfo {
    private final String id;
    private MessageInfo lastMessage;
    private int unRead;

    public ConversationInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Conversations on this machine are one-to-one (C2C). */
    public boolean isGroup() {
        return false;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }
}
