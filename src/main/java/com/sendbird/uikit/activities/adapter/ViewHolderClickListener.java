/*
 * Forwards a click to a static handler chosen by type, casting the single stored target to that
 * handler's class: a search result holder for 0, a user selection holder for 1, and an
 * EmojiListAdapter for any other value.
 */
package com.sendbird.uikit.activities.adapter;

import android.view.View;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as Object because its class depends on type; a mismatch shows up as a
     * ClassCastException on click.
     */
    public final Object target;
    public ViewHolderClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MessageSearchAdapter.SearchResultViewHolder.a((MessageSearchAdapter.SearchResultViewHolder) this.target, view);
                return;
            case 1:
                SelectUserListAdapter.SelectUserViewHolder.c((SelectUserListAdapter.SelectUserViewHolder) this.target, view);
                return;
            default:
                EmojiListAdapter.b((EmojiListAdapter) this.target, view);
        }
    }
}
