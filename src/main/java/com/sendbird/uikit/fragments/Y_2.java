/*
 * Bridges MutedMemberListFragment to item-click and completion callbacks. A completion result goes
 * to g whatever the id. An item click casts the item to Member and picks the action handler for id
 * 0 or the profile handler for any other id.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.user.Member;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class Y_2 implements OnItemClickListener, OnCompleteHandler {
    // Selects which fragment callback this instance forwards to.
    public final int a;
    public final MutedMemberListFragment b;

    public Y_2(MutedMemberListFragment fragment, int id) {
        a = id;
        b = fragment;
    }

    @Override
    public void onComplete(SendbirdException exception) {
        // The exception is passed through unchanged, so a null completion reaches g as null.
        MutedMemberListFragment.g(b, exception);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Id 0 makes the instance the action-item listener; any other id, for example 1, makes it
        // a profile-click listener.
        switch (a) {
            case 0:
                b.onActionItemClicked(view, position, (Member) item);
                return;
            default:
                b.onProfileClicked(view, position, (Member) item);
                return;
        }
    }
}
