/*
 * Serves as both an item click listener and a completion handler for the muted participant list.
 * For clicks, caseIndex chooses between profile handling and action handling, while completion
 * always goes to one static callback.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnItemClickListener;

// Forwards clicks and completion results to OpenChannelMutedParticipantListFragment, depending on caseIndex.
public final class OpenChannelMutedParticipantListHandler implements OnItemClickListener, OnCompleteHandler {
    public final int caseIndex;
    public final OpenChannelMutedParticipantListFragment fragment;
    public OpenChannelMutedParticipantListHandler(@NonNull OpenChannelMutedParticipantListFragment fragment, int caseIndex){
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onComplete(@Nullable SendbirdException e) {
        // caseIndex is not read here, so every instance reports completion the same way, and e may
        // be null.
        OpenChannelMutedParticipantListFragment.onActionCompleted(fragment, e);
    }

    @Override
    public void onItemClick(@NonNull View view, int position, Object item) {
        // 0 opens the profile handler; any other index goes to the action handler. Both branches
        // cast the item to User.
        switch (caseIndex){
            case 0:
                fragment.onProfileClicked(view, position, (User) item);
                break;
            default:
                fragment.onActionItemClicked(view, position, (User) item);
                break;
        }
    }
}
