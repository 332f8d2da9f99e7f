/*
 * An Observer that hands emitted values to static OpenChannelOperatorListFragment methods, along
 * with the fragment captured at construction.
 */
package com.sendbird.uikit.fragments;

import androidx.lifecycle.Observer;

import com.sendbird.android.user.RestrictedUser;

public final class OpenChannelOperatorLiveDataObserver implements Observer<Object> {
    public final int id;
    public final OpenChannelOperatorListFragment fragment;

    public OpenChannelOperatorLiveDataObserver(OpenChannelOperatorListFragment
                                                openChannelOperatorListFragment, int i) {
        this.id = i;
        this.fragment = openChannelOperatorListFragment;
    }

    @Override
    public void onChanged(Object t) {
        // Id 0 expects a Boolean and calls j. Any other id expects a RestrictedUser and calls d,
        // so a mismatched source throws ClassCastException.
        switch (this.id) {
            case 0:
                OpenChannelOperatorListFragment.j(this.fragment, (Boolean) t);
                return;
            default:
                OpenChannelOperatorListFragment.d(this.fragment, (RestrictedUser) t);
        }
    }
}
