/*
 * Routes a view click to one of two static handlers on ChannelListFragment, chosen by a kind code
 * that is fixed when the listener is built.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

public final class ChannelListClickListener implements View.OnClickListener {
    public final int kind;
    public final ChannelListFragment target;

    public ChannelListClickListener(ChannelListFragment target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ChannelListFragment channelListFragment = this.target;
        // Kind 0 selects e, and any other value selects j; the clicked view is passed through
        // unchanged.
        switch (kind) {
            case 0:
                ChannelListFragment.e(channelListFragment, view);
                return;
            default:
                ChannelListFragment.j(channelListFragment, view);
                return;
        }
    }
}
