/*
 * Passes observed changes to ParticipantListFragment, where the kind code decides both the static
 * helper and the type of the value.
 */
package com.sendbird.uikit.fragments;

import androidx.lifecycle.Observer;

import com.sendbird.android.user.RestrictedUser;

public final class ParticipantListChangeObserver implements Observer {
    public final int kind;
    public final ParticipantListFragment target;

    public ParticipantListChangeObserver(ParticipantListFragment participantListFragment, int i) {
        this.kind = i;
        this.target = participantListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        ParticipantListFragment participantListFragment = this.target;
        // Kind 0 expects a Boolean for j, and any other kind expects a RestrictedUser for h, so
        // the observer must be attached to data of the matching type.
        switch (kind) {
            case 0:
                ParticipantListFragment.j(participantListFragment, (Boolean) obj);
                return;
            default:
                ParticipantListFragment.h(participantListFragment, (RestrictedUser) obj);
                return;
        }
    }
}
