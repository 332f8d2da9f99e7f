/*
 * Routes an item click on a message view to one of three static handlers on
 * BaseMessageListAdapter, chosen by the type fixed at construction, forwarding the stored adapter
 * and holder with the event's view, position and data.
 */
package com.sendbird.uikit.activities.adapter;

import android.view.View;

import com.sendbird.android.user.User;
import com.sendbird.uikit.activities.viewholder.MessageViewHolder;
import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class MessageItemClickListener implements OnItemClickListener {
    public final int type;
    public final BaseMessageListAdapter adapter;
    public final MessageViewHolder holder;
    public MessageItemClickListener(BaseMessageListAdapter adapter, MessageViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public final void onItemClick(View view, int position, Object data) {
        // Type 0 expects the data to be a String; type 1 and every other value expect a User, so
        // attaching the listener to a source that sends other data fails at the cast.
        switch (this.type) {
            case 0: {
                final MessageViewHolder holder = this.holder;
                final String strEmoji = (String) data;
                BaseMessageListAdapter.j(this.adapter, holder, view, position, strEmoji);
                return;
            }
            case 1: {
                final MessageViewHolder holder = this.holder;
                final User mentionedUser = (User) data;
                BaseMessageListAdapter.g(this.adapter, holder, view, position, mentionedUser);
                return;
            }
            default: {
                final MessageViewHolder holder = this.holder;
                final User mentionedUser = (User) data;
                BaseMessageListAdapter.b(this.adapter, holder, view, position, mentionedUser);
            }
        }
    }
}
