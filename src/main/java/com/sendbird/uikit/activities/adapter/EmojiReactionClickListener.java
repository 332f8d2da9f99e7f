/*
 * Forwards a click to one of two static handlers on EmojiReactionListAdapter, passing the adapter
 * and holder fixed at construction along with the clicked view.
 */
package com.sendbird.uikit.activities.adapter;

import android.view.View;

import com.sendbird.uikit.activities.viewholder.BaseViewHolder;

public final class EmojiReactionClickListener implements View.OnClickListener {
    public final int type;
    public final EmojiReactionListAdapter adapter;
    public final BaseViewHolder holder;
    public EmojiReactionClickListener(EmojiReactionListAdapter adapter, BaseViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public final void onClick(View view) {
        // Only type 0 reaches b; any other value, not just 1, reaches c.
        switch (this.type) {
            case 0:
                EmojiReactionListAdapter.b(this.adapter, this.holder, view);
                return;
            default:
                EmojiReactionListAdapter.c(this.adapter, this.holder, view);
        }
    }
}
