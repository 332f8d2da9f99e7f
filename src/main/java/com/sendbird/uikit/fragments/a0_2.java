/*
 * Bridges OpenChannelBannedUserListFragment to completion and item-click callbacks. A completion
 * always goes to k, and an item click casts the item to User and picks a handler by id.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class a0_2 implements OnCompleteHandler, OnItemClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int a;
    public final OpenChannelBannedUserListFragment b;

    public a0_2(OpenChannelBannedUserListFragment fragment, int id) {
        a = id;
        b = fragment;
    }

    @Override
    public void onComplete(SendbirdException exception) {
        OpenChannelBannedUserListFragment.k(b, exception);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Here id 1 selects the action-item handler and every other id, including 0, selects the
        // profile handler. This is the reverse of the id mapping in the Y_2 and c_2 listeners,
        // where 0 means action.
        switch (a) {
            case 1:
                b.onActionItemClicked(view, position, (User) item);
                return;
            default:
                b.onProfileClicked(view, position, (User) item);
                return;
        }
    }
}
