// Stand-in for TUIKit's ConversationListAdapter (Tencent IM UI kit, not served): a row a conversation: the peer, the last message and the unread count.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * Reads rows straight from the manager's conversations list and redraws all of them on each
 * manager change, listening only while attached. A row is one padded text: peer id, last message
 * text, and the unread count when above zero.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ConversationListLayout layout;
    private final Runnable refresh = this::notifyDataSetChanged;

    ConversationListAdapter(ConversationListLayout layout) {
        this.layout = layout;
    }

    public ConversationInfo getItem(int position) {
        return ConversationManagerKit.getInstance().conversations.get(position);
    }

    public int getItemCount() {
        return ConversationManagerKit.getInstance().conversations.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConversationInfo info = getItem(position);
        TextView row = (TextView) holder.itemView;
        String last = info.getLastMessage() == null ? "" : info.getLastMessage().getExtra();
        row.setText(info.getId() + "\n" + last + (info.getUnRead() > 0 ? "  (" + info.getUnRead() + ")" : ""));
        row.setOnClickListener(v -> {
            if (layout.itemClickListener != null) layout.itemClickListener.onItemClick(v, holder.getAdapterPosition(), info);
        });
        row.setOnLongClickListener(v -> {
            if (layout.itemLongClickListener != null) layout.itemLongClickListener.OnItemLongClick(v, holder.getAdapterPosition(), info);
            return true;
        });
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        ConversationManagerKit.getInstance().addChangeListener(refresh);
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        ConversationManagerKit.getInstance().removeChangeListener(refresh);
    }
}
