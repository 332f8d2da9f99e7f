/*
 * Routes a long click to a static handler on one of four adapters, chosen by type, and returns
 * that handler's result so Android knows whether the long click was consumed. Adapter and holder
 * are stored as base types and cast per case.
 */
package com.sendbird.uikit.activities.adapter;

import android.view.View;

import com.sendbird.uikit.activities.viewholder.BaseViewHolder;

public final class ViewHolderLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final BaseAdapter adapter;
    public final BaseViewHolder holder;
    public ViewHolderLongClickListener(BaseAdapter adapter, BaseViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                // Only this case narrows the holder; the other cases pass it on as a
                // BaseViewHolder.
                final MultipleFilesAdapter.ImageFileInfoViewHolder holder = (MultipleFilesAdapter.ImageFileInfoViewHolder) this.holder;
                return MultipleFilesAdapter.b((MultipleFilesAdapter) this.adapter, holder, view);
            case 1:
                return ChannelListAdapter.c((ChannelListAdapter) this.adapter, this.holder, view);
            case 2:
                return EmojiReactionListAdapter.a((EmojiReactionListAdapter) this.adapter, this.holder, view);
            default:
                // Any type other than 0, 1 or 2 lands here and needs an OpenChannelListAdapter.
                return OpenChannelListAdapter.b((OpenChannelListAdapter) this.adapter, this.holder, view);
        }
    }
}
