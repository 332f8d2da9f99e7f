/*
 * A click listener for OpenChannelSettingsFragment that picks one of three static methods by id.
 */
package com.sendbird.uikit.fragments;

public final class OpenChannelSettingsClickListener implements android.view.View.OnClickListener {
    public final int id;
    public final OpenChannelSettingsFragment fragment;

    public OpenChannelSettingsClickListener(OpenChannelSettingsFragment
                                             openChannelSettingsFragment, int i) {
        this.id = i;
        this.fragment = openChannelSettingsFragment;
    }

    @Override
    public void onClick(android.view.View view) {
        // Ids 0 and 1 go to g and i; any other id goes to l. Each call receives the fragment and
        // the clicked view.
        switch (this.id) {
            case 0:
                OpenChannelSettingsFragment.g(this.fragment, view);
                return;
            case 1:
                OpenChannelSettingsFragment.i(this.fragment, view);
                return;
            default:
                OpenChannelSettingsFragment.l(this.fragment, view);
        }
    }
}
