/*
 * Serves as both the completion handler and the item click listener for
 * OpenChannelOperatorListFragment. Only the click path depends on the id.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class OpenChannelOperatorListCallbacks implements OnCompleteHandler, OnItemClickListener {
    public final int id;
    public final OpenChannelOperatorListFragment fragment;

    public OpenChannelOperatorListCallbacks(OpenChannelOperatorListFragment openChannelOperatorListFragment, int i) {
        this.id = i;
        this.fragment = openChannelOperatorListFragment;
    }

    /**
     * Independent of id: every instance passes the SendbirdException it receives, unchanged, to
     * the static h.
     */
    @Override
    public void onComplete(SendbirdException e) {
        OpenChannelOperatorListFragment.h(this.fragment, e);
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        // Id 1 calls the action item handler; every other id, including 0, calls the profile
        // handler. Both cast the item to User.
        switch (this.id) {
            case 1:
                this.fragment.onActionItemClicked(view, i, (User) obj);
                return;
            default:
                this.fragment.onProfileClicked(view, i, (User) obj);
                return;
        }
    }
}
