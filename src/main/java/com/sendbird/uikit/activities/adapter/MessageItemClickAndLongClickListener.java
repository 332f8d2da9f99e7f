/*
 * Serves as both item click and item long click listener for a message view holder: clicks are
 * routed by type to MessageListAdapter or ThreadListAdapter, while long clicks ignore the type and
 * go to BaseMessageListAdapter. Each handler receives the stored adapter and holder plus the view,
 * position and data from the event, with data cast to the class that handler takes.
 */
package com.sendbird.uikit.activities.adapter;

import android.view.View;

import com.sendbird.android.user.User;
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder;
import com.sendbird.uikit.activities.viewholder.MessageViewHolder;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;

public final class MessageItemClickAndLongClickListener implements OnItemLongClickListener, OnItemClickListener {
    public final int type;
    public final BaseMessageListAdapter adapter;
    public final MessageViewHolder holder;
    public MessageItemClickAndLongClickListener(BaseMessageListAdapter adapter, MessageViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onItemClick(View view, int position, Object data) {
        // Only type 1 takes a String and needs a MessageListAdapter; every other value, 0
        // included, takes a User and needs a ThreadListAdapter.
        switch (this.type) {
            case 1: {
                final MessageViewHolder holder = this.holder;
                final String strEmoji = (String) data;
                MessageListAdapter.k((MessageListAdapter) this.adapter, holder, view, position, strEmoji);
                return;
            }
            default: {
                final MessageViewHolder holder = this.holder;
                final User mentionedUser = (User) data;
                ThreadListAdapter.k((ThreadListAdapter) this.adapter, holder, view, position, mentionedUser);
            }
        }
    }
    @Override
    public void onItemLongClick(View view, int position, Object data) {
        // Long clicks need a GroupChannelMessageViewHolder and String data whatever the type is.
        final GroupChannelMessageViewHolder holder = (GroupChannelMessageViewHolder) this.holder;
        final String strEmoji = (String) data;
        BaseMessageListAdapter.c(this.adapter, holder, view, position, strEmoji);
    }
}
