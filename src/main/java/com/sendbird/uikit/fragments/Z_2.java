/*
 * LiveData observer for OpenChannelBannedUserListFragment: with id 0 it casts each value to
 * OpenChannel and calls f, and with any other id it casts to Boolean and calls j.
 */
package com.sendbird.uikit.fragments;

import androidx.lifecycle.Observer;

import com.sendbird.android.channel.OpenChannel;

public final class Z_2 implements Observer {
    // Selects which fragment callback this instance forwards to.
    public final int a;
    public final OpenChannelBannedUserListFragment b;

    public Z_2(OpenChannelBannedUserListFragment fragment, int id) {
        a = id;
        b = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast depends on the id, so an id-0 instance attached to Boolean data throws
        // ClassCastException.
        switch (a) {
            case 0:
                OpenChannelBannedUserListFragment.f(b, (OpenChannel) value);
                return;
            default:
                OpenChannelBannedUserListFragment.j(b, (Boolean) value);
                return;
        }
    }
}
