/*
 * Combines the item click and completion callbacks for OperatorListFragment. Only the click path
 * depends on the id.
 */
package com.sendbird.uikit.fragments;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class OperatorListCallbacks implements OnItemClickListener, OnCompleteHandler {
    public final int id;
    public final OperatorListFragment fragment;

    public OperatorListCallbacks(OperatorListFragment operatorListFragment, int i) {
        this.id = i;
        this.fragment = operatorListFragment;
    }


    @Override
    public void onItemClick(android.view.View view, int i, Object obj) {
        // Here id 0 selects the action item handler, whereas in OpenChannelOperatorListCallbacks
        // it is id 1 that does. Any other id opens the profile handler.
        switch (this.id) {
            case 0:
                this.fragment.onActionItemClicked(view, i, (User) obj);
                return;
            default:
                this.fragment.onProfileClicked(view, i, (User) obj);
                return;
        }
    }


    @Override
    public void onComplete(SendbirdException e) {
        // Ignores the id and hands the exception as received to the static d.
        OperatorListFragment.d(this.fragment, e);
    }
}
