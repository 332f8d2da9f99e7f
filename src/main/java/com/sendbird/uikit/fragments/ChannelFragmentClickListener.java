/*
 * Routes a view click to one of five static ChannelFragment methods, chosen by the id fixed at
 * construction, and passes each one the captured fragment and the clicked view.
 */
package com.sendbird.uikit.fragments;

public final class ChannelFragmentClickListener implements android.view.View.OnClickListener {

    public final int id;
    public final ChannelFragment fragment;

    public ChannelFragmentClickListener(ChannelFragment channelFragment, int i) {
        this.id = i;
        this.fragment = channelFragment;
    }


    @Override
    public void onClick(android.view.View view) {
        // Ids 0 to 3 map to S, D, J and A in that order. Any other id, including a negative one,
        // runs T.
        switch (this.id) {
            case 0:
                ChannelFragment.S(this.fragment, view);
                return;
            case 1:
                ChannelFragment.D(this.fragment, view);
                return;
            case 2:
                ChannelFragment.J(this.fragment, view);
                return;
            case 3:
                ChannelFragment.A(this.fragment, view);
                return;
            default:
                ChannelFragment.T(this.fragment, view);
        }
    }
}
