// Stand-in for TUIKit's ConversationManagerKit (Tencent IM UI kit, not served): the conversations and their messages, kept in memory on this machine; watchers hear the unread total.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Newest first. */
    final List<ConversationInfo> conversations = new ArrayList<>();
    private final Map<String, List<MessageInfo>> messages = new HashMap<>();
    private final List<MessageUnreadWatcher> unreadWatchers = new ArrayList<>();
    private final List<Runnable> changeListeners = new ArrayList<>();
    private String openChat;

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    public void loadConversation(IUIKitCallBack callBack) {
        // TUIKit reads conversations from the IM SDK; this stub only posts its in-memory list on
        // the main looper.
        main.post(() -> {
            changed();
            if (callBack != null) {
                callBack.onSuccess(conversations);
            }
        });
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.add(watcher);
    }

    public List<MessageInfo> getMessages(String peer) {
        List<MessageInfo> list = messages.get(peer);
        if (list == null) {
            messages.put(peer, list = new ArrayList<>());
        }
        return list;
    }

    /** Adds a message to the conversation with peer, which moves to the top; another's message counts unread unless that chat is open. */
    public void addMessage(String peer, MessageInfo message) {
        getMessages(peer).add(message);
        ConversationInfo info = find(peer);
        if (info == null) {
            info = new ConversationInfo(peer);
        }
        conversations.remove(info);
        conversations.add(0, info);
        info.setLastMessage(message);
        if (!message.isSelf() && !peer.equals(openChat)) {
            info.setUnRead(info.getUnRead() + 1);
        }
        changed();
    }

    /** Test hook: a message from another user reaches this machine. */
    public void receiveMessage(String from, TIMMessage message) {
        addMessage(from, new MessageInfo(message, from, false));
    }

    /** The chat now on screen (null when none): its messages are read. */
    public void setOpenChat(String peer) {
        openChat = peer;
        ConversationInfo info = find(peer);
        if (info != null) {
            info.setUnRead(0);
        }
        changed();
    }

    public boolean deleteConversation(String peer) {
        messages.remove(peer);
        boolean removed = conversations.remove(find(peer));
        changed();
        return removed;
    }

    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private ConversationInfo find(String peer) {
        for (ConversationInfo info : conversations) {
            if (info.getId().equals(peer)) {
                return info;
            }
        }
        return null;
    }

    private void changed() {
        for (Runnable listener : new ArrayList<>(changeListeners)) {
            listener.run();
        }
        int unread = 0;
        for (ConversationInfo info : conversations) {
            unread += info.getUnRead();
        }
        for (MessageUnreadWatcher watcher : unreadWatchers) {
            watcher.updateUnread(unread);
        }
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
