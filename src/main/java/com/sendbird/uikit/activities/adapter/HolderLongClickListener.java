/*
 * Routes a long click to a static handler on one of three view holder classes, chosen by the type
 * given at construction, and returns that handler's boolean, which Android reads as whether the
 * long click was consumed.
 */
package com.sendbird.uikit.activities.adapter;

import android.view.View;

import com.sendbird.uikit.activities.viewholder.BaseViewHolder;

public final class HolderLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final BaseViewHolder holder;
    public HolderLongClickListener(BaseViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }
    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                return SelectUserListAdapter.SelectUserViewHolder.a((SelectUserListAdapter.SelectUserViewHolder) this.holder, view);
            case 1:
                return SuggestedMentionListAdapter.SuggestionPreviewHolder.b((SuggestedMentionListAdapter.SuggestionPreviewHolder) this.holder, view);
            // Any type other than 0 or 1 casts the holder to UserPreviewHolder, so it must be of
            // that class.
            default:
                return UserTypeListAdapter.UserPreviewHolder.d((UserTypeListAdapter.UserPreviewHolder) this.holder, view);
        }
    }
}
