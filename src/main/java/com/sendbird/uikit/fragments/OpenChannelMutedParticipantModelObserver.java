/*
 * Forwards emitted users to static methods of OpenChannelMutedParticipantListFragment, together
 * with the OpenChannelMutedParticipantListViewModel captured at construction.
 */
package com.sendbird.uikit.fragments;

import androidx.lifecycle.Observer;

import com.sendbird.android.user.RestrictedUser;
import com.sendbird.android.user.User;
import com.sendbird.uikit.vm.OpenChannelMutedParticipantListViewModel;

public final class OpenChannelMutedParticipantModelObserver implements Observer<Object> {
    public final int id;
    public final OpenChannelMutedParticipantListViewModel model;

    public OpenChannelMutedParticipantModelObserver(OpenChannelMutedParticipantListViewModel
                                                     openChannelMutedParticipantListViewModel, int i) {
        this.id = i;
        this.model = openChannelMutedParticipantListViewModel;
    }

    @Override
    public void onChanged(Object t) {
        // Id 0 casts the value to RestrictedUser for f, and any other id casts it to User for k. A
        // null emission passes through either cast as null.
        switch (this.id) {
            case 0:
                OpenChannelMutedParticipantListFragment
                        .f(this.model, (RestrictedUser) t);
                return;
            default:
                OpenChannelMutedParticipantListFragment
                        .k(this.model, (User) t);
                return;
        }
    }
}
