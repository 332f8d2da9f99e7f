/*
 * Holds a fragment and a fixed index set at construction. Each LiveData update runs onChanged,
 * which casts the value to Boolean and passes it, with the fragment, to one of two static
 * callbacks.
 */
package com.sendbird.uikit.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

// Forwards LiveData changes to the BannedUserListFragment callback chosen by caseIndex.
public final class BannedUserListObserver implements Observer {
    public final int caseIndex;
    public final BannedUserListFragment fragment;
    public BannedUserListObserver(@NonNull BannedUserListFragment fragment, int caseIndex){
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object t) {
        // Index 0 picks the channel-state callback; every other value, negatives included, goes to
        // the user-role callback.
        switch (caseIndex){
            case 0:
                BannedUserListFragment.onChannelStateChanged(fragment, (Boolean) t);
                break;
            default:
                BannedUserListFragment.onUserRoleChanged(fragment, (Boolean) t);
                break;
        }
    }
}
