/*
 * One click listener class serves several adapters: the int type chosen at construction selects
 * which adapter's static handler receives the stored target, the stored payload and the clicked
 * view. Target and payload are held as Object and cast only inside onClick, so a type paired with
 * objects of the wrong classes fails with a ClassCastException when the view is clicked, not when
 * the listener is built.
 */
package com.sendbird.uikit.activities.adapter;

import android.view.View;

import com.sendbird.uikit.activities.viewholder.BaseViewHolder;
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder;
import com.sendbird.uikit.model.DialogListItem;

public final class AdapterViewClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick: 0 to 6 each pick one adapter, and any other value, negatives
     * included, falls through to OpenChannelListAdapter.
     */
    public final int type;
    public final Object target;
    public final Object payload;
    public AdapterViewClickListener(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Type 0 is the only case whose payload is a data item, a DialogListItem; in the
                // other cases it is a view holder.
                DialogListAdapter.ListViewHolder.a((DialogListAdapter.ListViewHolder) this.target, (DialogListItem) this.payload, view);
                return;
            case 1:
                EmojiReactionUserListAdapter.a((EmojiReactionUserListAdapter) this.target, (EmojiReactionUserListAdapter.EmojiReactionUserViewHolder) this.payload, view);
                return;
            case 2:
                MultipleFilesAdapter.a((MultipleFilesAdapter) this.target, (MultipleFilesAdapter.ImageFileInfoViewHolder) this.payload, view);
                return;
            case 3:
                SuggestedRepliesAdapter.a((SuggestedRepliesAdapter) this.target, (SuggestedRepliesAdapter.SuggestedReplyViewHolder) this.payload, view);
                return;
            case 4:
                BaseMessageListAdapter.f((BaseMessageListAdapter) this.target, (GroupChannelMessageViewHolder) this.payload, view);
                return;
            case 5:
                ChannelListAdapter.b((ChannelListAdapter) this.target, (BaseViewHolder) this.payload, view);
                return;
            case 6:
                EmojiListAdapter.a((EmojiListAdapter) this.target, (BaseViewHolder) this.payload, view);
                return;
            default:
                // Reached for every type not matched above, so an unexpected type still lands here
                // and needs an OpenChannelListAdapter target.
                OpenChannelListAdapter.a((OpenChannelListAdapter) this.target, (BaseViewHolder) this.payload, view);
        }
    }
}
