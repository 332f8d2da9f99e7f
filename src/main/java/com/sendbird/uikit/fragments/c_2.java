/*
 * Bridges BannedUserListFragment to completion and item-click callbacks. A completion always goes
 * to e whatever the id, and an item click casts the item to User. Id 0 calls onActionItemClicked
 * and any other id calls onProfileClicked, so one instance serves as either the action listener or
 * the profile listener for item clicks, not both.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class c_2 implements OnItemClickListener, OnCompleteHandler {
    // Selects which fragment callback this instance forwards to.
    public final int a;
    public final BannedUserListFragment b;

    public c_2(BannedUserListFragment fragment, int id) {
        a = id;
        b = fragment;
    }

    @Override
    public void onComplete(SendbirdException exception) {
        BannedUserListFragment.e(b, exception);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        switch (a) {
            case 0:
                b.onActionItemClicked(view, position, (User) item);
                return;
            default:
                b.onProfileClicked(view, position, (User) item);
                return;
        }
    }
}
