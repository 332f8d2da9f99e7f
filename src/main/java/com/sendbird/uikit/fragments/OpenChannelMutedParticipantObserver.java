/*
 * A raw-typed Observer that forwards each emission, together with the owning
 * OpenChannelMutedParticipantListFragment, to one of that fragment's static methods.
 */
package com.sendbird.uikit.fragments;

import androidx.lifecycle.Observer;

import com.sendbird.android.user.RestrictedUser;

public final class OpenChannelMutedParticipantObserver implements Observer {
    public final int id;
    public final OpenChannelMutedParticipantListFragment fragment;

    public OpenChannelMutedParticipantObserver(OpenChannelMutedParticipantListFragment openChannelMutedParticipantListFragment, int i) {
        this.id = i;
        this.fragment = openChannelMutedParticipantListFragment;
    }


    @Override
    public void onChanged(Object obj) {
        // Id 0 expects a Boolean and calls d; any other id expects a RestrictedUser and calls j.
        // Because the Observer is raw, the emitted type is not checked at compile time, only by
        // these casts.
        switch (this.id) {
            case 0:
                OpenChannelMutedParticipantListFragment.d(this.fragment, (Boolean) obj);
                return;
            default:
                OpenChannelMutedParticipantListFragment.j(this.fragment, (RestrictedUser) obj);
                return;
        }
    }
}
